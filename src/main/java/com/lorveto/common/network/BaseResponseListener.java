/*
 * Handles failed Volley requests. The error is classified by NetErrorParser, and any response body
 * is read as a JSON CustomError. onNetworkFailure always runs first. A parsed body then goes to
 * the server-error path, and otherwise the network code picks a tip string for the network-error
 * path. toastErr lets subclasses silence the toasts shown by either path.
 */
package com.lorveto.common.network;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import com.lorveto.common.App;
import com.lorveto.common.R;
import com.lorveto.common.event.SessionExpiredEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络请求回调
 * <p/>
 */

public abstract class BaseResponseListener implements Response.ErrorListener {
    /**
     * Loaded once when the class is first used, so the app context must already exist; indexed by
     * the negated code, so codes -1 to -9 read entries 1 to 9 and the array needs at least ten
     * entries.
     */
    private static String[] tips = App.getAppContext().getResources().getStringArray(R.array.net_error_tips);
    protected boolean toastErr = true;

    @Override
    public void onErrorResponse(VolleyError error) {
        int errCode = NetErrorParser.parse(error);
        CustomError ce = null;
        try {
            if (error.networkResponse != null) {
                // Decoded with the platform default charset; a body that is not valid JSON leaves
                // ce null and falls to the network path.
                String data = new String(error.networkResponse.data);
                ce = new Gson().fromJson(data, CustomError.class);
            }
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
        }
        onNetworkFailure();
        if (ce != null) {
            onNetWorkErrorResponse(ce);
        } else {
            // For example a ConnectTimeoutError parses to -4 and shows tips[4].
            onNetWorkError(errCode, tips[-errCode]);
        }
    }

    /**
     * 请求失败时回调
     */
    protected abstract void onNetworkFailure();

    /**
     * 网络层错误
     *
     * @param errorCode errCode
     * @param message   tips
     */
    protected void onNetWorkError(int errorCode, String message) {
        Log.d("onNetWorkError", errorCode + "  " + message);
        if (toastErr && message != null) {
            App.getInstance().showToast(message);
        }
    }

    /**
     * 服务端错误
     *
     * @param customError errorObject
     */
    protected void onNetWorkErrorResponse(CustomError customError) {
        // Needs a non-empty message on the first sub-error; otherwise only the top-level message
        // is considered, below.
        if (customError != null && customError.subErrors != null && !customError.subErrors.isEmpty() && !TextUtils.isEmpty(customError.subErrors.get(0).message)) {
            boolean reserveError = false;
            // These two reserve codes only stop the toast; the session check below still runs.
            if ("isv.reserve-service-error:reserve_busy".equals(customError.subErrors.get(0).code)
                    || "isv.reserve-service-error:off_duty".equals(customError.subErrors.get(0).code)) {
                reserveError = true;
            }
            //错误码21不提示
            if (toastErr && !"21".equals(customError.code) && !reserveError) {
                // Debug builds show the server text, while release builds show it only for code
                // "40" and a generic string otherwise.
                if (App.debugEnabled) {
                    App.getInstance().showToast(customError.subErrors.get(0).message);
                } else if ("40".equals(customError.code)) {
                    App.getInstance().showToast(customError.subErrors.get(0).message);
                } else {
                    App.getInstance().showToast(R.string.common_api_unknown_error_toast);
                }
            }
            //session过期
            if ("9".equals(customError.code) && "isv.account-service-error:auth_expired".equals(customError.subErrors.get(0).code)) {
                EventBus.getDefault().post(new SessionExpiredEvent());
            }

        } else if (customError != null && !TextUtils.isEmpty(customError.message) && !"21".equals(customError.code)) {
            if (toastErr) {
                if (App.debugEnabled) {
                    App.getInstance().showToast(customError.message);
                } else if ("40".equals(customError.code)) {
                    App.getInstance().showToast(customError.message);
                } else {
                    App.getInstance().showToast(R.string.common_api_unknown_error_toast);
                }
            }
        }
    }
}

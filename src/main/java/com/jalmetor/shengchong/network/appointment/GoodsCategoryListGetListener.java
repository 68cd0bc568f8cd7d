/*
 * Turns the outcome of a goods.category.list.get call into a GoodsCategoryListGetEvent on the
 * default EventBus. A parsed response is first logged at warn level. It becomes an event carrying
 * the response only when its status is 0. Network errors run the base handler, and then may start
 * a session auto-login using the stored request's method name. A failure with no response at all
 * posts status -1.
 */
package com.jalmetor.shengchong.network.appointment;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品大类获取Listener
 */

public class GoodsCategoryListGetListener extends BaseResponseListener implements
        Response.Listener<GoodsCategoryListGetResponse> {
    /**
     * Kept only so the error path can pass its method name to the auto-login call.
     */
    private GoodsCategoryListGetRequest request;

    public GoodsCategoryListGetListener(GoodsCategoryListGetRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(GoodsCategoryListGetResponse response) {
        Log.w(this.getClass().getSimpleName(), response.toString());
        // Example: status 0 gives an event with status 0 and the response; status 3 gives an event
        // with status 3 and a null response field.
        GoodsCategoryListGetEvent event = response.status == 0 ? new
                GoodsCategoryListGetEvent
                (response.status, response) : new GoodsCategoryListGetEvent(response.status);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError customError) {
        super.onNetWorkErrorResponse(customError);
        // 错误码21时自动登录
        if (customError.code.equals("21")) {
            // Skipped when no account is held, because the access token is read from that account.
            if (((PAApp) PAApp.getInstance()).getAccount() != null) {
                AccountManager.getInstance().sessionAutoLoginPageRecall(((PAApp) PAApp.getInstance()).getAccount()
                        .getAccessToken(), PushTokenStore.getToken(), request.getMethodName());
            }
        }
    }

    @Override
    protected void onNetworkFailure() {
        GoodsCategoryListGetEvent event = new GoodsCategoryListGetEvent(-1);
        EventBus.getDefault().post(event);
    }
}

/*
 * Reports the pay.wx.unifiedorder outcome as a WechtPayGetEvent on the default EventBus: status 0
 * with the response for any parsed reply, and -1 on network failure. A code "21" error with a
 * logged-in account calls sessionAutoLoginPageRecall, so the request's method name travels with
 * the access and push tokens.
 */
package com.jalmetor.shengchong.network.appointment;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class WechtPayListener extends BaseResponseListener  implements Response.Listener<WechtPayResponse>{

    private WechtPayRequest request;
    public WechtPayListener(WechtPayRequest strrequest) {
        this.request = strrequest;
    }
    @Override
    public void onResponse(WechtPayResponse response) {
        WechtPayGetEvent event = new WechtPayGetEvent(0, response);
        EventBus.getDefault().post(event);
    }
    @Override
    protected void onNetWorkErrorResponse(CustomError error) {

        super.onNetWorkErrorResponse(error);
        // super runs first, so the base error handling happens whether or not the session branch
        // is taken.
        if (error.code.equals("21") && ((PAApp) PAApp.getInstance()).getAccount() != null) {
            AccountManager.getInstance().sessionAutoLoginPageRecall(((PAApp) PAApp.getInstance()).getAccount().getAccessToken(),
                    PushTokenStore.getToken(), request.getMethodName());
        }
    }
    @Override
    protected void onNetworkFailure() {
        WechtPayGetEvent event = new WechtPayGetEvent(-1);
        EventBus.getDefault().post(event);
    }
}

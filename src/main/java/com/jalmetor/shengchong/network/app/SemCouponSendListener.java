/*
 * Turns the reply to a coupon-send call into a SemCouponSendEvent on the default EventBus, so
 * screens learn the outcome by subscribing. A status of 0 carries the parsed response. Any other
 * status, or a transport failure posted as -1, carries only the status. Error code "21" while an
 * account is held starts a session auto-login for this request's method name.
 */
package com.jalmetor.shengchong.network.app;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class SemCouponSendListener extends BaseResponseListener
        implements Response.Listener<SemCouponSendResponse> {

    private SemCouponSendRequest request;

    public SemCouponSendListener(SemCouponSendRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(SemCouponSendResponse response) {
        Log.w(this.getClass().getSimpleName(), response.toString());
        // Only status 0 attaches the response. For example, status 3 posts an event whose response
        // stays unset, so subscribers must check status before reading it.
        SemCouponSendEvent event = response.status==0?
                new SemCouponSendEvent(response.status,response): new SemCouponSendEvent(response.status);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        if (error.code.equals("21") && ((PAApp) PAApp.getInstance()).getAccount() != null) {
            AccountManager.getInstance().sessionAutoLoginPageRecall(((PAApp) PAApp.getInstance()).getAccount().getAccessToken(), PushTokenStore.getToken(), request.getMethodName());
        }
    }

    @Override
    protected void onNetworkFailure() {
        SemCouponSendEvent event = new SemCouponSendEvent(-1);
        EventBus.getDefault().post(event);
    }
}

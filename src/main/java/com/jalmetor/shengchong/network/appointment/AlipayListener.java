/*
 * Relays the Alipay unified-order reply to EventBus subscribers as an AlipayGetEvent. Every parsed
 * reply is posted with status 0 and the response, without reading any status inside it. A
 * transport failure posts -1 with no response. Error code "21" with a held account triggers a
 * session auto-login naming this request's method.
 */
package com.jalmetor.shengchong.network.appointment;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class AlipayListener extends BaseResponseListener implements Response.Listener<AlipayResponse>{

    /**
     * Held so the error handler can pass the request's method name to the auto-login.
     */
    private AlipayRequest request;

    public AlipayListener(AlipayRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(AlipayResponse response) {
        AlipayGetEvent event = new AlipayGetEvent(0, response);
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
        AlipayGetEvent event = new AlipayGetEvent(-1);
        EventBus.getDefault().post(event);
    }

}

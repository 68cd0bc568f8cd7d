/*
 * Turns the outcome of the "wms.order.create" call into a CreatOrderEvent on the default EventBus.
 * A parsed reply is posted with status 0 and the response, whatever its contents; a transport
 * failure posts -1 alone. When the error code is "21" and an account is held, it asks
 * AccountManager for a session auto-login, passing the access token, the push token and this
 * request's method name.
 */
package com.jalmetor.shengchong.network.appointment;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class CreatOrderListener extends BaseResponseListener implements Response.Listener<CreatOrderResponse>{

    private CreatOrderRequest request;

    public CreatOrderListener(CreatOrderRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(CreatOrderResponse response) {
        CreatOrderEvent event = new CreatOrderEvent(0, response);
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
        CreatOrderEvent event = new CreatOrderEvent(-1);
        EventBus.getDefault().post(event);
    }

}

/*
 * Turns each outcome of a work list request into a MyPublishWorkListGetEvent posted on the default
 * EventBus, so screens subscribe instead of holding callbacks. A parsed reply arrives in
 * onResponse, and the two protected overrides cover error and no-reply cases. The stored request
 * is kept only to supply its method name when a session error starts automatic re-login.
 */
package com.jalmetor.shengchong.network.work;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class MyPublishWorkListGetListener extends BaseResponseListener
        implements Response.Listener<MyPublishWorkListGetResponse> {
    private MyPublishWorkListGetRequest request;

    public MyPublishWorkListGetListener(MyPublishWorkListGetRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(MyPublishWorkListGetResponse response) {
        Log.e(this.getClass().getSimpleName(), response.toString());
        MyPublishWorkListGetEvent event = null;
        // Only status 0 attaches the response. Any other server status posts an event whose
        // response is null, so subscribers must check status before reading it.
        if (response.status == 0){
            event = new MyPublishWorkListGetEvent(response.status, response);
        }else {
            event = new MyPublishWorkListGetEvent(response.status);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        // super runs first so the base error handling still happens. Code "21" then starts
        // re-login, and the null check keeps getAccessToken from being called when no account is
        // held.
        if (error.code.equals("21")) {
            // session invalid
            if (((PAApp)PAApp.getInstance()).getAccount() != null) {

                AccountManager.getInstance().sessionAutoLoginPageRecall(
                        ((PAApp)PAApp.getInstance()).getAccount().getAccessToken(),
                        PushTokenStore.getToken(),
                        request.getMethodName());
            }
        }
    }

    @Override
    protected void onNetworkFailure() {
        // Status -1 with no response tells subscribers that no reply came back at all.
        MyPublishWorkListGetEvent event = new MyPublishWorkListGetEvent(
                -1
        );
        EventBus.getDefault().post(event);
    }
}

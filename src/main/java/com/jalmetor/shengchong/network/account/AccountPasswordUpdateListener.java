/*
 * Reports the outcome of a password update by posting an AccountPasswordUpdateEvent to the default
 * EventBus: status 0 with the response, other statuses without it, and -1 when the network call
 * fails outright. If an error response has code "21" and the app has an account, it also calls
 * AccountManager.sessionAutoLogin with the original request and this listener.
 */
package com.jalmetor.shengchong.network.account;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.lorveto.common.network.SimpleBooleanResponse;
import com.jalmetor.shengchong.PAApp;

import org.greenrobot.eventbus.EventBus;

public class AccountPasswordUpdateListener extends BaseResponseListener implements Response.Listener<SimpleBooleanResponse> {
    /**
     * Kept only to give to sessionAutoLogin after an error response.
     */
    private AccountPasswordUpdateRequest request;
    public AccountPasswordUpdateListener(AccountPasswordUpdateRequest request) {
        this.request = request;
    }
    @Override
    public void onResponse(SimpleBooleanResponse response) {
        Log.w(getClass().getSimpleName(), response.toString());
        AccountPasswordUpdateEvent event;
        if (response.status == 0) {
            event = new AccountPasswordUpdateEvent(response.status, response);
        } else {
            event = new AccountPasswordUpdateEvent(response.status);
        }

        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        // The base class handles the error first; the session login is an extra step after that.
        if(error.code.equals("21")){//会话过期 自动登陆
            if(((PAApp)PAApp.getInstance()).getAccount()!=null){
                AccountManager.getInstance().sessionAutoLogin(((PAApp) PAApp.getInstance()).getAccount().getAccessToken(),PushTokenStore.getToken(),request,this);
            }
        }
    }

    @Override
    protected void onNetworkFailure() {
        AccountPasswordUpdateEvent event = new AccountPasswordUpdateEvent(-1);
        EventBus.getDefault().post(event);
    }
}

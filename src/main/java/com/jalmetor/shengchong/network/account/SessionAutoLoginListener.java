/*
 * Handles the reply to an automatic re-login. On status 0 it stores the login data, sets the
 * session id from the app's account on the held original request, and sends that request again
 * through NetworkManager. It then posts a SessionAutoLoginEvent carrying the status, and carrying
 * the response only on success. The original request and its listener are passed in at
 * construction and reused for the resend. A connection failure posts the same event type with
 * status -1.
 */
package com.jalmetor.shengchong.network.account;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.ex.GsonRequest;
import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.lorveto.common.network.NetworkManager;
import com.lorveto.common.network.RequestBuilder;
import com.lorveto.common.network.SimpleBooleanResponse;
import com.jalmetor.shengchong.AccountPrefs;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.network.BaseManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 自动重登陆，解决因sessionId过期
 */
public class SessionAutoLoginListener extends BaseResponseListener implements Response.Listener<LoginResponse> {

    /**
     * The request to send again after a successful re-login; recall() sets the new session id on
     * this same object before it is sent.
     */
    private BaseRequest recallRequest;

    /**
     * Receives the resent request's result and is also cast to BaseResponseListener as its error
     * listener. A listener of any other type makes recall() throw ClassCastException.
     */
    private Response.Listener recallListener;

    public SessionAutoLoginListener(BaseRequest request, Response.Listener listener) {
        this.recallRequest = request;
        this.recallListener = listener;
    }

    @Override
    public void onResponse(LoginResponse response) {
        Log.w(getClass().getSimpleName(), response.toString());
        SessionAutoLoginEvent event;
        // Only status 0 stores the account and resends; any other status posts an event without
        // the response and sends nothing.
        if (response.status == 0) {
            event = new SessionAutoLoginEvent(response.status, response);
            //保存账户信息
            AccountPrefs.saveLoginResponse(response);
            //用新的sessionId重发原请求
            recall();
        } else {
            event = new SessionAutoLoginEvent(response.status);
        }
        // Posted in both branches; in the success branch this happens after recall() has queued
        // the resend.
        EventBus.getDefault().post(event);
    }

    /**
     * 自动重登陆后，用新的sessionId重发原请求
     */
    private void recall() {
        // The same literal is passed as the key argument of setSessionIdParam and is used by the
        // request classes' signParams.
        String appSecretKey = "1234";
        recallRequest.setSessionIdParam(((PAApp) PAApp.getInstance()).getAccount().getSessionId(), appSecretKey);
        // The resend is always decoded as SimpleBooleanResponse, whatever type the original
        // request expected.
        GsonRequest request = new RequestBuilder<SimpleBooleanResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(recallRequest)
                .setRespClazz(SimpleBooleanResponse.class)
                .setLsn(recallListener)
                .setErrLsn((BaseResponseListener) recallListener)
                .create(BaseManager.getUserAgent());
        NetworkManager.getInstance().doRequest(request);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
    }

    @Override
    protected void onNetworkFailure() {
        // A connection failure posts a SessionAutoLoginEvent with status -1, the same event
        // type that onResponse posts.
        SessionAutoLoginEvent event = new SessionAutoLoginEvent(-1);
        EventBus.getDefault().post(event);
    }
}

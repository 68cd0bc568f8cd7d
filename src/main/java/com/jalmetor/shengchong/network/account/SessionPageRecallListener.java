/*
 * Handles the reply to a re-login started for a page whose call failed. On status 0 it stores the
 * login data and posts an event naming the method to repeat; it does not resend anything, so a
 * subscriber must issue the call again. Other statuses post only the status, and a connection
 * failure posts -1.
 */
package com.jalmetor.shengchong.network.account;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.AccountPrefs;

import org.greenrobot.eventbus.EventBus;

/**
 * 自动登录(用于SessionId过期的情况)
 */
public class SessionPageRecallListener extends BaseResponseListener implements Response.Listener<LoginResponse> {

    /**
     * Echoed back unchanged in the success event, so subscribers can tell which call to repeat.
     */
    private String methodName;
    public SessionPageRecallListener(String methodName) {
        this.methodName = methodName;
    }

    @Override
    public void onResponse(LoginResponse response) {
        Log.w(getClass().getSimpleName(), response.toString());
        SessionPageRecallEvent event;
        // The account is saved only on status 0, so a failed re-login leaves the stored data as it
        // was.
        if (response.status == 0) {
            event = new SessionPageRecallEvent(response.status, response, methodName);
            //保存账户信息
            AccountPrefs.saveLoginResponse(response);
        } else {
            event = new SessionPageRecallEvent(response.status);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
    }

    @Override
    protected void onNetworkFailure() {
        SessionPageRecallEvent event = new SessionPageRecallEvent(-1);
        EventBus.getDefault().post(event);
    }
}

/*
 * Turns a login result into a LoginEvent on the default EventBus. Status 0 carries the response
 * and saves it through AccountPrefs before posting; any other status carries none, and a failed
 * call is posted as -1.
 */
package com.jalmetor.shengchong.network.account;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.AccountPrefs;

import org.greenrobot.eventbus.EventBus;

public class LoginListener extends BaseResponseListener implements Response.Listener<LoginResponse> {
    @Override
    public void onResponse(LoginResponse response) {
        Log.w(getClass().getSimpleName(), response.toString());

        LoginEvent event;
        if (response.status == 0) {
            event = new LoginEvent(response.status, response);
            AccountPrefs.saveLoginResponse(response);
        } else {
            event = new LoginEvent(response.status);
        }

        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        // Error responses only get the base handling; unlike the update listeners, there is no
        // session retry.
        super.onNetWorkErrorResponse(error);
    }

    @Override
    protected void onNetworkFailure() {
        LoginEvent event = new LoginEvent(-1);
        EventBus.getDefault().post(event);
    }
}

/*
 * Turns a logout result into a LogoutEvent on the default EventBus: status 0 with the response,
 * any other status without it, and -1 when the call fails outright. Error responses get only the
 * base listener's handling, and no session login is tried.
 */
package com.jalmetor.shengchong.network.account;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.lorveto.common.network.SimpleBooleanResponse;

import org.greenrobot.eventbus.EventBus;

public class LogoutListener extends BaseResponseListener implements Response.Listener<SimpleBooleanResponse> {
    @Override
    public void onResponse(SimpleBooleanResponse response) {
        Log.w(getClass().getSimpleName(), response.toString());

        LogoutEvent event;
        if (response.status == 0) {
            event = new LogoutEvent(response.status, response);
        } else {
            event = new LogoutEvent(response.status);
        }

        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
    }

    @Override
    protected void onNetworkFailure() {
        // -1 is the marker these listeners share for a failed call.
        LogoutEvent event = new LogoutEvent(-1);
        EventBus.getDefault().post(event);
    }
}

/*
 * Logs each app.hd.update response and then posts an AppHdUpdateEvent on the default EventBus. The
 * event holds the parsed response only when its status is 0.
 */
package com.jalmetor.shengchong.network.hdtest;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;

import org.greenrobot.eventbus.EventBus;

public class AppHdUpdateListener extends BaseResponseListener implements Response.Listener<AppHdUpdateResponse> {

    @Override
    public void onResponse(AppHdUpdateResponse response) {
        Log.w(getClass().getSimpleName(),response.toString());
        // For example, a response with status 2 yields an event with status 2 and a null response,
        // so subscribers check status before reading response.
        AppHdUpdateEvent event = response.status == 0 ? new AppHdUpdateEvent(response.status,response) : new AppHdUpdateEvent(response.status);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {

    }

    @Override
    protected void onNetWorkErrorResponse(CustomError networkError) {
        super.onNetWorkErrorResponse(networkError);
    }
}

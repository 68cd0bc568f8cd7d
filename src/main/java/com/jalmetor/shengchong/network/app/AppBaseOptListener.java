/*
 * Turns the "app.base.opt" reply into an AppBaseOptEvent posted on the default EventBus, attaching
 * the response only when status is 0.
 */
package com.jalmetor.shengchong.network.app;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;

import org.greenrobot.eventbus.EventBus;

public class AppBaseOptListener extends BaseResponseListener implements Response.Listener<AppBaseOptResponse> {
    @Override
    public void onResponse(AppBaseOptResponse response) {
        Log.w(getClass().getSimpleName(), response.toString());
        AppBaseOptEvent event;
        if (response.status == 0) {
            event = new AppBaseOptEvent(response.status, response);
        } else {
            event = new AppBaseOptEvent(response.status);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
    }

    /**
     * Unlike the other listeners here, a connection failure posts no event, so subscribers hear
     * nothing in that case.
     */
    @Override
    protected void onNetworkFailure() {
    }
}

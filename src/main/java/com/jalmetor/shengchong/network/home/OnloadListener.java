/*
 * Bridges Volley to EventBus for onload: a parsed reply is posted as an OnloadEvent with status 0,
 * and a network failure as an OnloadEvent with status 1 and no response.
 */
package com.jalmetor.shengchong.network.home;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class OnloadListener extends BaseResponseListener
        implements Response.Listener<OnLoadResponse> {
    @Override
    public void onResponse(OnLoadResponse onLoadResponse) {
        OnloadEvent event = new OnloadEvent(0, onLoadResponse);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        OnloadEvent event = new OnloadEvent(1);
        EventBus.getDefault().post(event);
    }
}

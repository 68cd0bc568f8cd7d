/*
 * Posts a GetServerEvent on the default EventBus for each outcome. A delivered list response gives
 * status 0 with that response, and a network failure gives status 1 with none.
 */
package com.jalmetor.shengchong.network.home;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetServerListener extends BaseResponseListener implements Response.Listener<GetServerListResponse> {

    @Override
    public void onResponse(GetServerListResponse response) {
        GetServerEvent event = new GetServerEvent(0,response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetServerEvent event = new GetServerEvent(1);
        EventBus.getDefault().post(event);
    }
}

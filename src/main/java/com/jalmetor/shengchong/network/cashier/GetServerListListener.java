/*
 * Turns Volley callbacks for the server list into GetServerListEvent posts on the default
 * EventBus. Success posts status 0 with the response, and a network failure posts status 1 and no
 * response.
 */
package com.jalmetor.shengchong.network.cashier;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetServerListListener extends BaseResponseListener implements Response.Listener<GetServerListResponse> {
    @Override
    public void onResponse(GetServerListResponse response) {
        GetServerListEvent event = new GetServerListEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetServerListEvent event = new GetServerListEvent(1);
        EventBus.getDefault().post(event);
    }
}

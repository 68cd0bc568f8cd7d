/*
 * Relays a member order list result to the default EventBus: a reply becomes a GetMemberOrderEvent
 * with status 0 and that reply, and a network failure becomes one with status 1.
 */
package com.jalmetor.shengchong.network.member;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetMemberOrderListener extends BaseResponseListener
        implements Response.Listener<GetMemberOrderResponse> {
    @Override
    public void onResponse(GetMemberOrderResponse response) {
        GetMemberOrderEvent event = new GetMemberOrderEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetMemberOrderEvent event = new GetMemberOrderEvent(1);
        EventBus.getDefault().post(event);
    }
}

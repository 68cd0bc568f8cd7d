/*
 * Relays a member card list result to the default EventBus as a GetMemberCardListEvent: status 0
 * together with the parsed reply, or status 1 alone when onNetworkFailure is called.
 */
package com.jalmetor.shengchong.network.member;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetMemberCardListListener extends BaseResponseListener
        implements Response.Listener<GetMemberCardListResponse> {
    @Override
    public void onResponse(GetMemberCardListResponse response) {
        GetMemberCardListEvent event = new GetMemberCardListEvent(0,
                response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetMemberCardListEvent event = new GetMemberCardListEvent(1);
        EventBus.getDefault().post(event);
    }
}

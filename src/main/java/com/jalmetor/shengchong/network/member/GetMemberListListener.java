/*
 * Posts a GetMemberListEvent on the default EventBus for each outcome: status 0 with the parsed
 * reply, or status 1 on network failure. It is built with the GetMemberListRequest it answers,
 * which is kept in the request field.
 */
package com.jalmetor.shengchong.network.member;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetMemberListListener extends BaseResponseListener
        implements Response.Listener<GetMemberListResponse> {

    private GetMemberListRequest request;

    public GetMemberListListener(GetMemberListRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(GetMemberListResponse response) {
        GetMemberListEvent event = new GetMemberListEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetMemberListEvent event = new GetMemberListEvent(1);
        EventBus.getDefault().post(event);
    }

}

/*
 * Posts the member tag list outcome on the default EventBus as a GetMemberTagListEvent: status 0
 * and the reply on success, or status 1 and no reply on network failure.
 */
package com.jalmetor.shengchong.network.member;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetMemberTagListListener extends BaseResponseListener
        implements Response.Listener<GetMemberTagListResponse> {
    @Override
    public void onResponse(GetMemberTagListResponse response) {
        GetMemberTagListEvent event = new GetMemberTagListEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetMemberTagListEvent event = new GetMemberTagListEvent(1);
        EventBus.getDefault().post(event);
    }
}

/*
 * Forwards Volley results for the member-level list as GetMemberLevelListEvent on the default
 * EventBus. A parsed response is posted with status 0, and a network failure is posted with status
 * 1 and a null response.
 */
package com.jalmetor.shengchong.network.cashier;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetMemberLevelListListener extends BaseResponseListener implements Response.Listener<GetMemberLevelListResponse> {
    @Override
    public void onResponse(GetMemberLevelListResponse response) {
        GetMemberLevelListEvent event = new GetMemberLevelListEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetMemberLevelListEvent event = new GetMemberLevelListEvent(1);
        EventBus.getDefault().post(event);
    }
}

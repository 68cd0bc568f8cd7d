/*
 * Posts a GetDetailEvent on the default EventBus for each outcome. A delivered response gives
 * status 0 with that response, and a network failure gives status 1 with none.
 */
package com.jalmetor.shengchong.network.home;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetDetailListener extends BaseResponseListener implements Response.Listener<GetDetailResponse> {

    @Override
    public void onResponse(GetDetailResponse response) {
        GetDetailEvent event = new GetDetailEvent(0,response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetDetailEvent event = new GetDetailEvent(1);
        EventBus.getDefault().post(event);
    }
}

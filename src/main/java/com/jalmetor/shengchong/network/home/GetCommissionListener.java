/*
 * Posts a GetCommissionEvent on the default EventBus for each outcome. A delivered response gives
 * status 0 with that response, and a network failure gives status 1 with none.
 */
package com.jalmetor.shengchong.network.home;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetCommissionListener extends BaseResponseListener implements Response.Listener<GetCommissionResponse> {

    @Override
    public void onResponse(GetCommissionResponse response) {
        GetCommissionEvent event = new GetCommissionEvent(0,response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetCommissionEvent event = new GetCommissionEvent(1);
        EventBus.getDefault().post(event);
    }
}

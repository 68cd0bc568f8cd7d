package com.jalmetor.shengchong.network.home;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetTodayOrderListener extends BaseResponseListener implements Response.Listener<GetTodayOrderResponse> {

    @Override
    public void onResponse(GetTodayOrderResponse response) {
        // Any reply is posted as status 0; no status field is checked.
        GetTodayOrderEvent event = new GetTodayOrderEvent(0,response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        // Status 1 carries no response, so subscribers must check status first.
        GetTodayOrderEvent event = new GetTodayOrderEvent(1);
        EventBus.getDefault().post(event);
    }
}

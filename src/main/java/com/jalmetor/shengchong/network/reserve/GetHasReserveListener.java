package com.jalmetor.shengchong.network.reserve;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns the outcome of a has-reserve request into a GetHasReserveEvent on the default EventBus:
 * status 0 with the parsed response, or status 1 with none when onNetworkFailure runs.
 */
public class GetHasReserveListener extends BaseResponseListener implements Response.Listener<GetHasReserveResponse>{
    @Override
    public void onResponse(GetHasReserveResponse response) {
        GetHasReserveEvent getHasReserveEvent=new GetHasReserveEvent(0,response);
        EventBus.getDefault().post(getHasReserveEvent);
    }



    @Override
    protected void onNetworkFailure() {
        GetHasReserveEvent getHasReserveEvent=new GetHasReserveEvent(1);
        EventBus.getDefault().post(getHasReserveEvent);
    }
}

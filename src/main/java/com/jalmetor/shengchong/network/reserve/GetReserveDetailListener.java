package com.jalmetor.shengchong.network.reserve;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Converts the outcome of a reserve-detail request into a GetReserveDetailEvent on the default
 * EventBus. Success posts status 0 with the parsed response, and onNetworkFailure posts status 1
 * with no response.
 */
public class GetReserveDetailListener extends BaseResponseListener implements Response.Listener<GetReserveDetailResponse>{
    @Override
    public void onResponse(GetReserveDetailResponse response) {
        GetReserveDetailEvent getReserveDetailEvent=new GetReserveDetailEvent(0,response);
        EventBus.getDefault().post(getReserveDetailEvent);
    }

    @Override
    protected void onNetworkFailure() {
        GetReserveDetailEvent getReserveDetailEvent=new GetReserveDetailEvent(1);
        EventBus.getDefault().post(getReserveDetailEvent);
    }
}

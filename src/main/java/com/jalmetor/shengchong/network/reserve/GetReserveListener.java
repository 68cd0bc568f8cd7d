package com.jalmetor.shengchong.network.reserve;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Converts the outcome of a reservation list request into a GetReserveEvent on the default
 * EventBus: status 0 with the response, or status 1 when onNetworkFailure runs.
 */
public class GetReserveListener extends BaseResponseListener  implements Response.Listener<GetReserveResponse>{
    @Override
    public void onResponse(GetReserveResponse response) {
        GetReserveEvent getReserveEvent=new GetReserveEvent(0,response);
        EventBus.getDefault().post(getReserveEvent);
    }

    @Override
    protected void onNetworkFailure() {
        GetReserveEvent getReserveEvent=new GetReserveEvent(1);
        EventBus.getDefault().post(getReserveEvent);
    }
}

/*
 * Turns the outcome of a goods-type request into a GetGoodsTypeEvent on the default EventBus, so
 * the result reaches subscribers rather than the caller. ReserveManager creates one instance per
 * request and registers it as both success and error listener.
 */
package com.jalmetor.shengchong.network.reserve;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetGoodsTypeListener extends BaseResponseListener
        implements Response.Listener<GetGoodsTypeResponse>{
    @Override
    public void onResponse(GetGoodsTypeResponse response) {
        GetGoodsTypeEvent getGoodsTypeEvent=new GetGoodsTypeEvent(0,response);
        EventBus.getDefault().post(getGoodsTypeEvent);
    }

    @Override
    protected void onNetworkFailure() {
        GetGoodsTypeEvent getGoodsTypeEvent=new GetGoodsTypeEvent(1);
        EventBus.getDefault().post(getGoodsTypeEvent);

    }
}

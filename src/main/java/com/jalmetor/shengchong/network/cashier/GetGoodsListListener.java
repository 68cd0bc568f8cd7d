/*
 * Turns Volley callbacks for the goods-list call into GetGoodsListEvent posts on the default
 * EventBus. A parsed response is posted with status 0, and a network failure is posted with status
 * 1 and no response.
 */
package com.jalmetor.shengchong.network.cashier;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetGoodsListListener extends BaseResponseListener implements Response.Listener<GetGoodsListResponse> {
    @Override
    public void onResponse(GetGoodsListResponse response) {
        GetGoodsListEvent event = new GetGoodsListEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetGoodsListEvent event = new GetGoodsListEvent(1);
        EventBus.getDefault().post(event);
    }
}

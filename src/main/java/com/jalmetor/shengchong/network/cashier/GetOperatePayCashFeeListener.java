/*
 * Adapts Volley callbacks for the pay-cash-fee call into GetOperatePayCashFeeEvent posts on the
 * default EventBus. Success posts status 0 with the parsed response, and a network failure posts
 * status 1 with no response.
 */
package com.jalmetor.shengchong.network.cashier;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetOperatePayCashFeeListener extends BaseResponseListener implements Response.Listener<GetOperatePayCashFeeResponse> {
    @Override
    public void onResponse(GetOperatePayCashFeeResponse response) {
        GetOperatePayCashFeeEvent event = new GetOperatePayCashFeeEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetOperatePayCashFeeEvent event = new GetOperatePayCashFeeEvent(1);
        EventBus.getDefault().post(event);
    }
}

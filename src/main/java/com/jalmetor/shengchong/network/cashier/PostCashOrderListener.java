/*
 * Turns Volley callbacks for the cash-order payment into PostCashOrderEvent posts on the default
 * EventBus. Success posts status 0 with the response, and a network failure posts status 1 and no
 * response.
 */
package com.jalmetor.shengchong.network.cashier;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class PostCashOrderListener extends BaseResponseListener implements Response.Listener<PostCashOrderResponse> {
    @Override
    public void onResponse(PostCashOrderResponse response) {
        PostCashOrderEvent event = new PostCashOrderEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        PostCashOrderEvent event = new PostCashOrderEvent(1);
        EventBus.getDefault().post(event);
    }
}

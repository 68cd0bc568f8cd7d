/*
 * Converts a coupon send outcome into a SendCouponEvent on the default EventBus: status 0 with the
 * reply for a response, or status 1 without one for a network failure.
 */
package com.jalmetor.shengchong.network.home;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class SendCouponListener extends BaseResponseListener
        implements Response.Listener<SendCouponResponse> {
    @Override
    public void onResponse(SendCouponResponse sendCouponResponse) {
        SendCouponEvent event = new SendCouponEvent(0, sendCouponResponse);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        SendCouponEvent event = new SendCouponEvent(1);
        EventBus.getDefault().post(event);
    }
}

/*
 * Posts a GetCouponListEvent on the default EventBus: status 0 with the response whenever a reply
 * is parsed, and status 1 without one on network failure. onNetWorkErrorResponse is not overridden
 * here, so error replies get only the base handling.
 */
package com.jalmetor.shengchong.network.cashier;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetCouponListListener extends BaseResponseListener implements Response.Listener<GetCouponListResponse> {
    @Override
    public void onResponse(GetCouponListResponse response) {
        GetCouponListEvent event = new GetCouponListEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetCouponListEvent event = new GetCouponListEvent(1);
        EventBus.getDefault().post(event);
    }
}

package com.jalmetor.shengchong.network.member;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a GetMemberCouponEvent on the default EventBus: status 0 carries the parsed reply. Each
 * event names the coupon status that its request asked for.
 */
public class GetMemberCouponListener extends BaseResponseListener
        implements Response.Listener<GetMemberCouponResponse> {

    private GetMemberCouponRequest request;

    public GetMemberCouponListener(GetMemberCouponRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(GetMemberCouponResponse response) {
        GetMemberCouponEvent event = new GetMemberCouponEvent(0, response);
        event.couponStatus = request.getRequestParams().get("couponStatus");
        EventBus.getDefault().post(event);
    }

    /**
     * Failure posts status 1 with a null response; subscribers must branch on status.
     */
    @Override
    protected void onNetworkFailure() {
        GetMemberCouponEvent event = new GetMemberCouponEvent(1);
        event.couponStatus = request.getRequestParams().get("couponStatus");
        EventBus.getDefault().post(event);
    }
}

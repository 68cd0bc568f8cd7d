package com.jalmetor.shengchong.network.member;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a GetMemberCouponEvent on the default EventBus: status 0 carries the parsed reply.
 */
public class GetMemberCouponListener extends BaseResponseListener
        implements Response.Listener<GetMemberCouponResponse> {
    @Override
    public void onResponse(GetMemberCouponResponse response) {
        GetMemberCouponEvent event = new GetMemberCouponEvent(0, response);
        EventBus.getDefault().post(event);
    }

    /**
     * Failure posts status 1 with a null response; subscribers must branch on status.
     */
    @Override
    protected void onNetworkFailure() {
        GetMemberCouponEvent event = new GetMemberCouponEvent(1);
        EventBus.getDefault().post(event);
    }
}

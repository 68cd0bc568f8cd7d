/*
 * Turns the outcome of a request into a PostMemberChargeEvent posted on the default EventBus. A
 * delivered response gives status 0 with that response, and onNetworkFailure gives status 1 with
 * no response.
 */
package com.jalmetor.shengchong.network.cashier;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponse;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class PostMemberChargeListener extends BaseResponseListener implements Response.Listener<BaseResponse> {

    @Override
    public void onResponse(BaseResponse response) {
        // Status 0 is posted for any delivered response, without looking at the response's own
        // fields.
        PostMemberChargeEvent event = new PostMemberChargeEvent(0,response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        PostMemberChargeEvent event = new PostMemberChargeEvent(1);
        EventBus.getDefault().post(event);
    }
}

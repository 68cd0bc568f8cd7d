/*
 * Relays a pet detail outcome to the default EventBus as a GetPetInfoEvent: status 0 and the reply
 * on a response, or status 1 alone on network failure.
 */
package com.jalmetor.shengchong.network.member;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetPetInfoListener extends BaseResponseListener
        implements Response.Listener<GetPetInfoResponse> {
    @Override
    public void onResponse(GetPetInfoResponse response) {
        GetPetInfoEvent event = new GetPetInfoEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetPetInfoEvent event = new GetPetInfoEvent(1);
        EventBus.getDefault().post(event);
    }
}

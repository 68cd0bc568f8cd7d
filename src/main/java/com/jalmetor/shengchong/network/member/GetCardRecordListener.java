/*
 * Turns a card record reply into GetCardRecordEvent(0, reply) and a network failure into
 * GetCardRecordEvent(1), posting either on the default EventBus for subscribers to handle.
 */
package com.jalmetor.shengchong.network.member;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetCardRecordListener extends BaseResponseListener
        implements Response.Listener<GetCardRecordResponse> {
    @Override
    public void onResponse(GetCardRecordResponse response) {
        GetCardRecordEvent event = new GetCardRecordEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetCardRecordEvent event = new GetCardRecordEvent(1);
        EventBus.getDefault().post(event);
    }
}

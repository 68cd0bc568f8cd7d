/*
 * Posts a GetBaseCardListEvent on the default EventBus: status 0 with the response for any parsed
 * reply, and status 1 with no response on network failure. Error responses get only the base class
 * handling.
 */
package com.jalmetor.shengchong.network.cashier;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetBaseCardListListener extends BaseResponseListener implements Response.Listener<GetBaseCardListResponse> {
    @Override
    public void onResponse(GetBaseCardListResponse response) {
        GetBaseCardListEvent event = new GetBaseCardListEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetBaseCardListEvent event = new GetBaseCardListEvent(1);
        EventBus.getDefault().post(event);
    }
}

/*
 * Adapts Volley callbacks for the card-order payment into PostCardOrderEvent posts on the default
 * EventBus. The BaseResponse is forwarded unread with status 0, and a network failure posts status
 * 1.
 */
package com.jalmetor.shengchong.network.cashier;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponse;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class PostCardOrderListener extends BaseResponseListener implements Response.Listener<BaseResponse> {
    @Override
    public void onResponse(BaseResponse response) {
        PostCardOrderEvent event = new PostCardOrderEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        PostCardOrderEvent event = new PostCardOrderEvent(1);
        EventBus.getDefault().post(event);
    }
}

/*
 * Converts goods rejection callbacks into PostRejectGoodsEvent posts on the default EventBus, so
 * subscribers react without holding this listener.
 */
package com.jalmetor.shengchong.network.order;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponse;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class PostRejectGoodsListener extends BaseResponseListener implements Response.Listener<BaseResponse> {

	@Override
	public void onResponse(BaseResponse response) {

		PostRejectGoodsEvent event = new PostRejectGoodsEvent(0, response);
		EventBus.getDefault().post(event);
	}
	
	@Override
	protected void onNetworkFailure() {
		// Status 1 with a null response marks a network failure.
		PostRejectGoodsEvent event = new PostRejectGoodsEvent(1);
		EventBus.getDefault().post(event);
	}



}

/*
 * Relays the order detail result onto the default EventBus as a GetOrderDetailEvent, with status 0
 * when a parsed response arrives.
 */
package com.jalmetor.shengchong.network.order;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetOrderDetailListener extends BaseResponseListener implements Response.Listener<GetOrderDetailResponse> {

	@Override
	public void onResponse(GetOrderDetailResponse response) {

		GetOrderDetailEvent event = new GetOrderDetailEvent(0, response);
		EventBus.getDefault().post(event);
	}
	
	@Override
	protected void onNetworkFailure() {
		// A network failure posts status 1 with no response attached.
		GetOrderDetailEvent event = new GetOrderDetailEvent(1);
		EventBus.getDefault().post(event);
	}



}

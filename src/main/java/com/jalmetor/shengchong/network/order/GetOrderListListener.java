/*
 * Posts each order list outcome to the default EventBus as a GetOrderListEvent, and OrderManager
 * creates a new instance for each request.
 */
package com.jalmetor.shengchong.network.order;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetOrderListListener extends BaseResponseListener implements Response.Listener<GetOrderListResponse> {

	@Override
	public void onResponse(GetOrderListResponse response) {

		GetOrderListEvent event = new GetOrderListEvent(0, response);
		EventBus.getDefault().post(event);
	}
	
	@Override
	protected void onNetworkFailure() {
		// Failure carries status 1 and no response.
		GetOrderListEvent event = new GetOrderListEvent(1);
		EventBus.getDefault().post(event);
	}



}

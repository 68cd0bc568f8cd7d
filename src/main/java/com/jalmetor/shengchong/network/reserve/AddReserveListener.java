/*
 * Posts the outcome of a reservation save as an AddReserveEvent on the default EventBus, with
 * status 0 for a parsed response.
 */
package com.jalmetor.shengchong.network.reserve;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class AddReserveListener extends BaseResponseListener implements Response.Listener<AddReserveResponse> {

	@Override
	public void onResponse(AddReserveResponse response) {

		AddReserveEvent event = new AddReserveEvent(0, response);
		EventBus.getDefault().post(event);
	}
	
	@Override
	protected void onNetworkFailure() {
		// A network failure posts status 1 with no response.
		AddReserveEvent event = new AddReserveEvent(1);
		EventBus.getDefault().post(event);
	}



}

/*
 * Relays the result of a reservation cancel onto the default EventBus as a CancelReserveEvent,
 * with status 0 on a parsed response.
 */
package com.jalmetor.shengchong.network.reserve;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class CancelReserveListener extends BaseResponseListener implements Response.Listener<CancelReserveResponse> {

	@Override
	public void onResponse(CancelReserveResponse response) {

		CancelReserveEvent event = new CancelReserveEvent(0, response);
		EventBus.getDefault().post(event);
	}
	
	@Override
	protected void onNetworkFailure() {
		// Failure posts status 1 with no response.
		CancelReserveEvent event = new CancelReserveEvent(1);
		EventBus.getDefault().post(event);
	}
}

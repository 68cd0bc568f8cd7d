/*
 * Relays the result of a reservation delete onto the default EventBus as a DeleteReserveEvent,
 * with status 0 on a parsed response.
 */
package com.jalmetor.shengchong.network.reserve;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class DeleteReserveListener extends BaseResponseListener implements Response.Listener<DeleteReserveResponse> {

	@Override
	public void onResponse(DeleteReserveResponse response) {

		DeleteReserveEvent event = new DeleteReserveEvent(0, response);
		EventBus.getDefault().post(event);
	}
	
	@Override
	protected void onNetworkFailure() {
		// Failure posts status 1 with no response.
		DeleteReserveEvent event = new DeleteReserveEvent(1);
		EventBus.getDefault().post(event);
	}



}

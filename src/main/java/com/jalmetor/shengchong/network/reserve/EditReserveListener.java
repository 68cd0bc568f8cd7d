/*
 * Posts the outcome of a reservation edit as an EditReserveEvent on the default EventBus, with
 * status 0 for a parsed response.
 */
package com.jalmetor.shengchong.network.reserve;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class EditReserveListener extends BaseResponseListener implements Response.Listener<EditReserveResponse> {

	@Override
	public void onResponse(EditReserveResponse response) {

		EditReserveEvent event = new EditReserveEvent(0, response);
		EventBus.getDefault().post(event);
	}
	
	@Override
	protected void onNetworkFailure() {
		// A network failure posts status 1 with no response.
		EditReserveEvent event = new EditReserveEvent(1);
		EventBus.getDefault().post(event);
	}



}

/*
 * Posts the outcome of a reservation status change as a ChangeReStatusEvent on the default
 * EventBus, with status 0 for a parsed response.
 */
package com.jalmetor.shengchong.network.reserve;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class ChangeReStatusListener extends BaseResponseListener implements Response.Listener<ChangeReStatusResponse> {

	@Override
	public void onResponse(ChangeReStatusResponse response) {

		ChangeReStatusEvent event = new ChangeReStatusEvent(0, response);
		EventBus.getDefault().post(event);
	}
	
	@Override
	protected void onNetworkFailure() {
		// A network failure posts status 1 with no response.
		ChangeReStatusEvent event = new ChangeReStatusEvent(1);
		EventBus.getDefault().post(event);
	}



}

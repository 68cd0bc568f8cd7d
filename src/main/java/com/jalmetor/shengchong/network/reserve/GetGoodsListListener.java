/*
 * Relays the goods list result onto the default EventBus as a GetGoodsListEvent, with status 0
 * when a parsed response arrives.
 */
package com.jalmetor.shengchong.network.reserve;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetGoodsListListener extends BaseResponseListener implements Response.Listener<GetGoodsListResponse> {

	@Override
	public void onResponse(GetGoodsListResponse response) {

		GetGoodsListEvent event = new GetGoodsListEvent(0, response);
		EventBus.getDefault().post(event);
	}
	
	@Override
	protected void onNetworkFailure() {
		// Failure posts status 1 with no response attached.
		GetGoodsListEvent event = new GetGoodsListEvent(1);
		EventBus.getDefault().post(event);
	}



}

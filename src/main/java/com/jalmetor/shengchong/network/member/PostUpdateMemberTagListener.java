/*
 * Converts the network callbacks for a member tag update into a PostUpdateMemberTagEvent on the
 * default EventBus, so subscribers get the result without holding this listener.
 */
package com.jalmetor.shengchong.network.member;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponse;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class PostUpdateMemberTagListener extends BaseResponseListener implements Response.Listener<BaseResponse> {

	@Override
	public void onResponse(BaseResponse response) {

		PostUpdateMemberTagEvent event = new PostUpdateMemberTagEvent(0, response);
		EventBus.getDefault().post(event);
	}
	
	@Override
	protected void onNetworkFailure() {
		// Failure posts status 1 with no response, so subscribers must check status before reading
		// response.
		PostUpdateMemberTagEvent event = new PostUpdateMemberTagEvent(1);
		EventBus.getDefault().post(event);
	}



}

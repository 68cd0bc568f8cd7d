/*
 * Carries the result of a member tag update to EventBus subscribers: status 0 with the parsed
 * response, or status 1 with the response left null.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseResponse;
import com.jalmetor.shengchong.events.BaseResponseEvent;

public class PostUpdateMemberTagEvent extends BaseResponseEvent {
	public BaseResponse response;
	
	public PostUpdateMemberTagEvent(int status) {
		this.status = status;
	}
	
	public PostUpdateMemberTagEvent(int status, BaseResponse response) {
		this.status = status;
		this.response = response;
	}
}

/*
 * Event for a goods rejection call: status 0 carries the parsed BaseResponse, and status 1 on
 * network failure leaves response null.
 */
package com.jalmetor.shengchong.network.order;

import com.lorveto.common.network.BaseResponse;
import com.jalmetor.shengchong.events.BaseResponseEvent;

public class PostRejectGoodsEvent extends BaseResponseEvent {
	public BaseResponse response;
	
	public PostRejectGoodsEvent(int status) {
		this.status = status;
	}
	
	public PostRejectGoodsEvent(int status, BaseResponse response) {
		this.status = status;
		this.response = response;
	}
}

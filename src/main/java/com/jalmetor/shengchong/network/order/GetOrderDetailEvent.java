/*
 * Event posted when an order detail call ends: status 0 carries the parsed GetOrderDetailResponse,
 * and status 1 leaves response null.
 */
package com.jalmetor.shengchong.network.order;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetOrderDetailEvent extends BaseResponseEvent {
	public GetOrderDetailResponse response;
	
	public GetOrderDetailEvent(int status) {
		this.status = status;
	}
	
	public GetOrderDetailEvent(int status, GetOrderDetailResponse response) {
		this.status = status;
		this.response = response;
	}
}

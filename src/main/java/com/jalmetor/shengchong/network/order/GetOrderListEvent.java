/*
 * Event for an order list call: status 0 carries the parsed GetOrderListResponse, and status 1 on
 * failure leaves response null.
 */
package com.jalmetor.shengchong.network.order;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetOrderListEvent extends BaseResponseEvent {
	public GetOrderListResponse response;
	
	public GetOrderListEvent(int status) {
		this.status = status;
	}
	
	public GetOrderListEvent(int status, GetOrderListResponse response) {
		this.status = status;
		this.response = response;
	}
}

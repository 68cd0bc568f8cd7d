/*
 * Event for a goods list call: status 0 carries the parsed GetGoodsListResponse, and status 1
 * leaves response null.
 */
package com.jalmetor.shengchong.network.reserve;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetGoodsListEvent extends BaseResponseEvent {
	public GetGoodsListResponse response;
	
	public GetGoodsListEvent(int status) {
		this.status = status;
	}
	
	public GetGoodsListEvent(int status, GetGoodsListResponse response) {
		this.status = status;
		this.response = response;
	}
}

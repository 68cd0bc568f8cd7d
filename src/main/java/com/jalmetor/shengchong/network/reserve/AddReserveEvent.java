/*
 * Event for a reservation save call: status 0 carries the parsed AddReserveResponse, and status 1
 * leaves response null.
 */
package com.jalmetor.shengchong.network.reserve;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class AddReserveEvent extends BaseResponseEvent {
	public AddReserveResponse response;
	
	public AddReserveEvent(int status) {
		this.status = status;
	}
	
	public AddReserveEvent(int status, AddReserveResponse response) {
		this.status = status;
		this.response = response;
	}
}

/*
 * Event for a reservation edit call: status 0 carries the parsed EditReserveResponse, and status 1
 * leaves response null.
 */
package com.jalmetor.shengchong.network.reserve;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class EditReserveEvent extends BaseResponseEvent {
	public EditReserveResponse response;
	
	public EditReserveEvent(int status) {
		this.status = status;
	}
	
	public EditReserveEvent(int status, EditReserveResponse response) {
		this.status = status;
		this.response = response;
	}
}

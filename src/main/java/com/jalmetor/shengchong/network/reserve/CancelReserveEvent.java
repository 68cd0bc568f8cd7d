/*
 * Event for a reservation cancel call: status 0 carries the parsed CancelReserveResponse, and
 * status 1 leaves response null.
 */
package com.jalmetor.shengchong.network.reserve;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class CancelReserveEvent extends BaseResponseEvent {
	public CancelReserveResponse response;
	
	public CancelReserveEvent(int status) {
		this.status = status;
	}
	
	public CancelReserveEvent(int status, CancelReserveResponse response) {
		this.status = status;
		this.response = response;
	}
}

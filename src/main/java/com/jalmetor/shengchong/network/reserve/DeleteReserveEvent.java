/*
 * Event for a reservation delete call: status 0 carries the parsed DeleteReserveResponse, and
 * status 1 leaves response null.
 */
package com.jalmetor.shengchong.network.reserve;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class DeleteReserveEvent extends BaseResponseEvent {
	public DeleteReserveResponse response;
	
	public DeleteReserveEvent(int status) {
		this.status = status;
	}
	
	public DeleteReserveEvent(int status, DeleteReserveResponse response) {
		this.status = status;
		this.response = response;
	}
}

/*
 * Event for a reservation status change: status 0 carries the parsed ChangeReStatusResponse, and
 * status 1 leaves response null.
 */
package com.jalmetor.shengchong.network.reserve;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class ChangeReStatusEvent extends BaseResponseEvent {
	public ChangeReStatusResponse response;
	
	public ChangeReStatusEvent(int status) {
		this.status = status;
	}
	
	public ChangeReStatusEvent(int status, ChangeReStatusResponse response) {
		this.status = status;
		this.response = response;
	}
}

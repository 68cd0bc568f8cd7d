/*
 * Result of a member card record call: status 0 with the parsed GetCardRecordResponse, or status 1
 * with response null after a network failure.
 */
package com.jalmetor.shengchong.network.member;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetCardRecordEvent extends BaseResponseEvent {
    public GetCardRecordResponse response;

    public GetCardRecordEvent(int status) {
        this.status = status;
    }

    public GetCardRecordEvent(int status, GetCardRecordResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Outcome of a member list call: status 0 with the parsed GetMemberListResponse, or status 1 and a
 * null response after a network failure.
 */
package com.jalmetor.shengchong.network.member;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetMemberListEvent extends BaseResponseEvent {

    public GetMemberListResponse response;

    public GetMemberListEvent(int status) {
        this.status = status;
    }

    public GetMemberListEvent(int status, GetMemberListResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Outcome of a member card list call: status 0 carries the parsed GetMemberCardListResponse, while
 * status 1 signals a network failure and leaves response null.
 */
package com.jalmetor.shengchong.network.member;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetMemberCardListEvent extends BaseResponseEvent {
    public GetMemberCardListResponse response;

    public GetMemberCardListEvent(int status) {
        this.status = status;
    }

    public GetMemberCardListEvent(int status, GetMemberCardListResponse response) {
        this.status = status;
        this.response = response;
    }
}

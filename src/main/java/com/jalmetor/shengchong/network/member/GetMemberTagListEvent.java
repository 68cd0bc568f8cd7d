/*
 * Outcome of a member tag list call: status 0 with the parsed GetMemberTagListResponse, or status
 * 1 with response null when the network failed.
 */
package com.jalmetor.shengchong.network.member;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetMemberTagListEvent extends BaseResponseEvent {

    public GetMemberTagListResponse response;

    public GetMemberTagListEvent(int status) {
        this.status = status;
    }

    public GetMemberTagListEvent(int status, GetMemberTagListResponse response) {
        this.status = status;
        this.response = response;
    }
}

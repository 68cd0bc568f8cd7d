/*
 * Outcome of a member order list call: status 0 carries the parsed GetMemberOrderResponse, while
 * status 1 marks a network failure with no response.
 */
package com.jalmetor.shengchong.network.member;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetMemberOrderEvent extends BaseResponseEvent {
    public GetMemberOrderResponse response;

    public GetMemberOrderEvent(int status) {
        this.status = status;
    }

    public GetMemberOrderEvent(int status, GetMemberOrderResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Carries a member order-list result over EventBus: the status and, only when the reply's status
 * was 0, the parsed response; otherwise response stays null.
 */
package com.jalmetor.shengchong.network.member;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class MemberOrderListGetEvent extends BaseResponseEvent {
    public MemberOrderListGetResponse response;

    public MemberOrderListGetEvent(int networkerror) {
        this.status = networkerror;
    }

    public MemberOrderListGetEvent(int success, MemberOrderListGetResponse response) {
        this.status = success;
        this.response = response;
    }
}

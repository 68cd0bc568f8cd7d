/*
 * Carries the result of a member-detail request over EventBus: the status from BaseResponseEvent
 * plus the parsed response, which stays null when the status-only constructor is used.
 */
package com.jalmetor.shengchong.network.member;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class MemberDetailGetEvent extends BaseResponseEvent {
    public MemberDetailGetResponse response;

    public MemberDetailGetEvent(int networkerror) {
        this.status = networkerror;
    }

    public MemberDetailGetEvent(int success, MemberDetailGetResponse response) {
        this.status = success;
        this.response = response;
    }
}

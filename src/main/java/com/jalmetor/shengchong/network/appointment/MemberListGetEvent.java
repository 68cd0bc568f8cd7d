/*
 * Event for a member.list.get call; MemberListGetListener fills response only when the reply
 * status is 0, and otherwise the event carries just the status.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class MemberListGetEvent extends BaseResponseEvent {
    public MemberListGetResponse response;

    public MemberListGetEvent(int status) {
        this.status = status;
    }

    public MemberListGetEvent(int status, MemberListGetResponse response) {
        this.status = status;
        this.response = response;
    }
}

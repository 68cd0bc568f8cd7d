/*
 * Carries a member-level-list result to EventBus subscribers; the one-argument constructor leaves
 * response null, so subscribers check status first.
 */
package com.jalmetor.shengchong.network.cashier;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetMemberLevelListEvent extends BaseResponseEvent {

    public GetMemberLevelListResponse response;

    public GetMemberLevelListEvent(int status) {
        this.status = status;
    }

    public GetMemberLevelListEvent(int status, GetMemberLevelListResponse response) {
        this.status = status;
        this.response = response;
    }
}

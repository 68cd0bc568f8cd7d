/*
 * Carries the update-member result over EventBus: the status plus the plain BaseResponse, which
 * stays null when only a status was given, as on network failure.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseResponse;
import com.jalmetor.shengchong.events.BaseResponseEvent;

public class PostUpdateMemberEvent extends BaseResponseEvent {
    public BaseResponse response;

    public PostUpdateMemberEvent(int networkerror) {
        this.status = networkerror;
    }

    public PostUpdateMemberEvent(int success, BaseResponse response) {
        this.status = success;
        this.response = response;
    }
}

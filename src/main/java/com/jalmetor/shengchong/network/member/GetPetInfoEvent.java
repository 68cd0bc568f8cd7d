/*
 * Outcome of a pet detail call: status 0 carries the parsed GetPetInfoResponse, while status 1
 * marks a network failure and leaves response null.
 */
package com.jalmetor.shengchong.network.member;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetPetInfoEvent extends BaseResponseEvent {
    public GetPetInfoResponse response;

    public GetPetInfoEvent(int status) {
        this.status = status;
    }

    public GetPetInfoEvent(int status, GetPetInfoResponse response) {
        this.status = status;
        this.response = response;
    }
}

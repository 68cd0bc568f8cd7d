/*
 * Result of an onload call: status 0 with the parsed reply, or status 1 with response left null
 * after a network failure.
 */
package com.jalmetor.shengchong.network.home;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class OnloadEvent extends BaseResponseEvent {
    public OnLoadResponse response;

    public OnloadEvent(int status) {
        this.status = status;
    }

    public OnloadEvent(int status, OnLoadResponse onloadResponse) {
        this.status = status;
        this.response = onloadResponse;
    }
}

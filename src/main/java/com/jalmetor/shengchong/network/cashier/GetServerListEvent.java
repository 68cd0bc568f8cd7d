/*
 * Carries a server-list result to EventBus subscribers: status 0 with a response, or the status
 * alone with response null.
 */
package com.jalmetor.shengchong.network.cashier;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetServerListEvent extends BaseResponseEvent {

    public GetServerListResponse response;

    public GetServerListEvent(int status) {
        this.status = status;
    }

    public GetServerListEvent(int status, GetServerListResponse response) {
        this.status = status;
        this.response = response;
    }
}

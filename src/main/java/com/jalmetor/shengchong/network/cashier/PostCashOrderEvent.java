/*
 * Carries a cash-order payment result to EventBus subscribers: status 0 with a response, or the
 * status alone with response null.
 */
package com.jalmetor.shengchong.network.cashier;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class PostCashOrderEvent extends BaseResponseEvent {

    public PostCashOrderResponse response;

    public PostCashOrderEvent(int status) {
        this.status = status;
    }

    public PostCashOrderEvent(int status, PostCashOrderResponse response) {
        this.status = status;
        this.response = response;
    }
}

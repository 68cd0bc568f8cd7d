/*
 * Carries the result of a card-expiry update to EventBus subscribers: status 0 with a
 * BaseResponse, or the status alone with response null.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseResponse;
import com.jalmetor.shengchong.events.BaseResponseEvent;

public class PostCardExpiredEvent extends BaseResponseEvent {

    public BaseResponse response;

    public PostCardExpiredEvent(int status) {
        this.status = status;
    }

    public PostCardExpiredEvent(int status, BaseResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Result of a coupon send: status 0 carries the parsed SendCouponResponse, while status 1 marks a
 * network failure and leaves response null.
 */
package com.jalmetor.shengchong.network.home;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class SendCouponEvent extends BaseResponseEvent {
    public SendCouponResponse response;

    public SendCouponEvent(int status) {
        this.status = status;
    }

    public SendCouponEvent(int status, SendCouponResponse response) {
        this.status = status;
        this.response = response;
    }
}

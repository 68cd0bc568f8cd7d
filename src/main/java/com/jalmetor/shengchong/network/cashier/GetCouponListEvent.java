/*
 * Event for the coupon-list outcome: a status alone, on failure, leaves response null, while a
 * status with a GetCouponListResponse carries the parsed reply.
 */
package com.jalmetor.shengchong.network.cashier;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetCouponListEvent  extends BaseResponseEvent {

    public GetCouponListResponse response;

    public GetCouponListEvent(int status) {
        this.status = status;
    }

    public GetCouponListEvent(int status, GetCouponListResponse response) {
        this.status = status;
        this.response = response;
    }

}

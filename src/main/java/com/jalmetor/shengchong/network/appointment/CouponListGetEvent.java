package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

/**
 * Posted by CouponListListener; response is null on a network failure.
 */
public class CouponListGetEvent extends BaseResponseEvent {
    public CouponListResponse response;
    /** The status asked for, so each list takes only its own reply. */
    public String couponStatus;

    public CouponListGetEvent(int status) {
        this.status = status;
    }

    public CouponListGetEvent(int status, CouponListResponse response) {
        this.status = status;
        this.response = response;
    }
}

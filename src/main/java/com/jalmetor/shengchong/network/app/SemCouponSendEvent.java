/*
 * EventBus payload for claiming a red packet. The response is attached only through the
 * two-argument constructor.
 */
package com.jalmetor.shengchong.network.app;

import com.jalmetor.shengchong.events.BaseResponseEvent;

/**
 * 领取红包 Event
 */
public class SemCouponSendEvent extends BaseResponseEvent {
    public SemCouponSendResponse response;

    public SemCouponSendEvent(int status) {
        this.status = status;
    }

    public SemCouponSendEvent(int status, SemCouponSendResponse response) {
        this.status = status;
        this.response = response;
    }
}

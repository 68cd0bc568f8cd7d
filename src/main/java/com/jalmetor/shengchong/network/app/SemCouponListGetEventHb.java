/*
 * EventBus payload for the red-packet merchant list, posted by SemCouponListGetListenerHb; -1
 * marks a connection failure.
 */
package com.jalmetor.shengchong.network.app;

import com.jalmetor.shengchong.events.BaseResponseEvent;

/**
 * 红包商家列表 Event
 */
public class SemCouponListGetEventHb extends BaseResponseEvent {
    public SemCouponListGetResponse response;

    public SemCouponListGetEventHb(int status) {
        this.status = status;
    }

    public SemCouponListGetEventHb(int status, SemCouponListGetResponse response) {
        this.status = status;
        this.response = response;
    }
}

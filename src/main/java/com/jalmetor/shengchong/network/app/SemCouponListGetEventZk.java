/*
 * EventBus payload for the discount merchant list, posted by SemCouponListGetListenerZk; -1 marks
 * a connection failure.
 */
package com.jalmetor.shengchong.network.app;

import com.jalmetor.shengchong.events.BaseResponseEvent;

/**
 * 折扣商家列表 Event
 */
public class SemCouponListGetEventZk extends BaseResponseEvent {
    public SemCouponListGetResponse response;

    public SemCouponListGetEventZk(int status) {
        this.status = status;
    }

    public SemCouponListGetEventZk(int status, SemCouponListGetResponse response) {
        this.status = status;
        this.response = response;
    }
}

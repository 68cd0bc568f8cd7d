/*
 * Carries the outcome of an order detail fetch over EventBus: an integer status and, when one
 * arrived, the parsed OrderDetailsResponse.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

/**
 * 用户历史订单信息获取
 */
public class OrderDetailsGetEvent extends BaseResponseEvent {
    public OrderDetailsResponse response;

    /**
     * Used for network failure, so the response field stays null.
     */
    public OrderDetailsGetEvent(int status) {
        super();
        this.status = status;
    }

    public OrderDetailsGetEvent(int status, OrderDetailsResponse response) {
        super();
        this.status = status;
        this.response = response;
    }
}

/*
 * Carries the result of an order list fetch over EventBus as a status code plus, on success, the
 * OrderListGetResponse.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class OrderListGetEvent extends BaseResponseEvent{
    public OrderListGetResponse response;
    public OrderListGetEvent(int status) {
        super();
        this.status=status;
    }
    public OrderListGetEvent(int status, OrderListGetResponse response) {
        super();
        this.status=status;
        this.response=response;
    }
}

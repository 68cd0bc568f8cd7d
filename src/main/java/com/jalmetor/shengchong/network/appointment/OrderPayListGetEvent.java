/*
 * Wraps an OrderListGetResponse and a status for EventBus, so subscribers can tell this list
 * result apart from the one carried by OrderListGetEvent.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class OrderPayListGetEvent extends BaseResponseEvent{
    public OrderListGetResponse response;
    public OrderPayListGetEvent(int status) {
        super();
        this.status=status;
    }
    public OrderPayListGetEvent(int status, OrderListGetResponse response) {
        super();
        this.status=status;
        this.response=response;
    }
}

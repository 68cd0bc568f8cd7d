/*
 * Event for the order-creation call: status alone after a failure, or status with the parsed
 * CreatOrderResponse; with the status-only form, response stays null.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class CreatOrderEvent extends BaseResponseEvent {

    public CreatOrderResponse response;

    public CreatOrderEvent(int status) {
        this.status = status;
    }

    public CreatOrderEvent(int status, CreatOrderResponse response) {
        this.status = status;
        this.response = response;
    }
}

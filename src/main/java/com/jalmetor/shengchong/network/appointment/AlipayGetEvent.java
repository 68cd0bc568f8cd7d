/*
 * Event for an Alipay order call: status alone after a failure, or status with the parsed
 * response; with the status-only form, response stays null.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class AlipayGetEvent extends BaseResponseEvent {

    public AlipayResponse response;

    public AlipayGetEvent(int status) {
        this.status = status;
    }

    public AlipayGetEvent(int status, AlipayResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Event carrying a WechtPayListener outcome: with only a status, response stays null; with a
 * WechtPayResponse, it carries the parsed result.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class WechtPayGetEvent extends BaseResponseEvent {

    public WechtPayResponse response;

    public WechtPayGetEvent(int status) {
        this.status = status;
    }

    public WechtPayGetEvent(int status, WechtPayResponse response) {
        this.status = status;
        this.response = response;
    }

}

/*
 * Carries the result of an app.hd.update call. response is set only by the two-argument
 * constructor and otherwise stays null.
 */
package com.jalmetor.shengchong.network.hdtest;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class AppHdUpdateEvent extends BaseResponseEvent {

    public AppHdUpdateResponse response;

    public AppHdUpdateEvent(int status) {
        this.status = status;
    }

    public AppHdUpdateEvent(int status,AppHdUpdateResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Event posted after a logout call; response is set only through the two-argument constructor,
 * which the listener uses for status 0.
 */
package com.jalmetor.shengchong.network.account;

import com.lorveto.common.network.SimpleBooleanResponse;
import com.jalmetor.shengchong.events.BaseResponseEvent;

public class LogoutEvent extends BaseResponseEvent {
    public SimpleBooleanResponse response;

    public LogoutEvent(int status) {
        this.status = status;
    }

    public LogoutEvent(int status, SimpleBooleanResponse response) {
        this.status = status;
        this.response = response;
    }
}

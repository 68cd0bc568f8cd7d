/*
 * Event posted after an auto-login attempt; response is set only by the two-argument constructor,
 * which the listener uses for status 0.
 */
package com.jalmetor.shengchong.network.account;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class AutoLoginEvent extends BaseResponseEvent {
    public LoginResponse response;

    public AutoLoginEvent(int status) {
        this.status = status;
    }

    public AutoLoginEvent(int status, LoginResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Event for a session auto-login result; response holds the login body only when built with the
 * two-argument constructor.
 */
package com.jalmetor.shengchong.network.account;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class SessionAutoLoginEvent extends BaseResponseEvent {
    public LoginResponse response;

    public SessionAutoLoginEvent(int status) {
        this.status = status;
    }

    public SessionAutoLoginEvent(int status, LoginResponse response) {
        this.status = status;
        this.response = response;
    }
}

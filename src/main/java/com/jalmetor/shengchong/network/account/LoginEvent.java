/*
 * Event posted after a username-password login; response is filled only for status 0 and is null
 * otherwise.
 */
package com.jalmetor.shengchong.network.account;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class LoginEvent extends BaseResponseEvent {
    public LoginResponse response;

    public LoginEvent(int status) {
        this.status = status;
    }

    public LoginEvent(int status, LoginResponse response) {
        this.status = status;
        this.response = response;
    }
}

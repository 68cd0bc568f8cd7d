/*
 * EventBus payload posted by SessionPageRecallListener. Status 0 carries the LoginResponse and the
 * name of the call to repeat; any other status, including -1 for connection failure, carries only
 * the status.
 */
package com.jalmetor.shengchong.network.account;

import com.jalmetor.shengchong.events.BaseResponseEvent;

/**
 * 由于session过期重新登陆后返回页面的Event
 */
public class SessionPageRecallEvent extends BaseResponseEvent {
    public LoginResponse response;
    public String methodName;

    public SessionPageRecallEvent(int status) {
        this.status = status;
    }

    public SessionPageRecallEvent(int status, LoginResponse response, String methodName) {
        this.status = status;
        this.response = response;
        this.methodName = methodName;
    }
}

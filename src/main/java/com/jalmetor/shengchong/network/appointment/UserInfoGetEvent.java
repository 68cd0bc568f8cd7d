/*
 * Event carrying a UserInfoListener outcome: the one-argument constructor leaves response null,
 * and the two-argument one attaches the parsed UserInfoResponse.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class UserInfoGetEvent extends BaseResponseEvent {

    public UserInfoResponse response;

    public UserInfoGetEvent(int status) {
        this.status = status;
    }

    public UserInfoGetEvent(int status, UserInfoResponse response) {
        this.status = status;
        this.response = response;
    }

}

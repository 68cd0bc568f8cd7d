/*
 * Event for a password update result; the status-only constructor leaves response null, which the
 * listener uses for non-zero statuses and for failure (-1).
 */
package com.jalmetor.shengchong.network.account;

import com.lorveto.common.network.SimpleBooleanResponse;
import com.jalmetor.shengchong.events.BaseResponseEvent;

public class AccountPasswordUpdateEvent extends BaseResponseEvent{
    public SimpleBooleanResponse response;

    public AccountPasswordUpdateEvent(int status) {
        this.status = status;
    }

    public AccountPasswordUpdateEvent(int status, SimpleBooleanResponse response) {
        this.status = status;
        this.response = response;
    }
}

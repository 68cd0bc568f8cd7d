/*
 * Event that WorkListGetListener posts to EventBus with the call's status; it carries the response
 * only when the status is 0, and -1 marks a network failure.
 */
package com.jalmetor.shengchong.network.work;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class WorkListGetEvent extends BaseResponseEvent {

    public WorkListGetResponse response;

    public WorkListGetEvent(int status) {
        this.status = status;
    }

    public WorkListGetEvent(int status, WorkListGetResponse response) {
        this.status = status;
        this.response = response;
    }
}

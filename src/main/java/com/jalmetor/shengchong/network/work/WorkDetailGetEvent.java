/*
 * Result of the work detail call on EventBus: a status, and the parsed response only when the
 * status was 0.
 */
package com.jalmetor.shengchong.network.work;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class WorkDetailGetEvent extends BaseResponseEvent {
    public WorkDetailGetResponse response;

    public WorkDetailGetEvent(int status) {
        this.status = status;
    }

    public WorkDetailGetEvent(int status, WorkDetailGetResponse response) {
        this.status = status;
        this.response = response;
    }
}

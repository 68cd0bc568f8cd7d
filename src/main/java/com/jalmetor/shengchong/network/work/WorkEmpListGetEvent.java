/*
 * Result of the employee list call on EventBus, with a status and, for status 0, the parsed
 * response.
 */
package com.jalmetor.shengchong.network.work;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class WorkEmpListGetEvent extends BaseResponseEvent {
    public WorkEmpListGetResponse response;

    public WorkEmpListGetEvent(int status) {
        this.status = status;
    }

    public WorkEmpListGetEvent(int status, WorkEmpListGetResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Carries the result of the work list call over EventBus: a status, plus the parsed response only
 * when the listener saw status 0.
 */
package com.jalmetor.shengchong.network.work;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class MyPublishWorkListGetEvent extends BaseResponseEvent {
    public MyPublishWorkListGetResponse response;
    public MyPublishWorkListGetEvent(int status) {
        this.status = status;
    }
    public MyPublishWorkListGetEvent(int status, MyPublishWorkListGetResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Carries the result of a reservation history fetch over EventBus: a status code and, when one was
 * received, the ReserveListGetResponse.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

/**
 * 用户历史预约信息获取
 */
public class ReserveListGetEvent extends BaseResponseEvent {
    public ReserveListGetResponse response;

    public ReserveListGetEvent(int status) {
        super();
        this.status=status;
    }

    public ReserveListGetEvent(int status, ReserveListGetResponse response) {
        super();
        this.status=status;
        this.response=response;
    }
}

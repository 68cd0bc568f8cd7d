/*
 * Carries a reservation detail fetch result over EventBus: a status, plus the
 * ReserveDetailGetResponse, which the listener attaches only when that status is 0.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class ReserveDetailGetEvent extends BaseResponseEvent {
    public ReserveDetailGetResponse response;
    public ReserveDetailGetEvent(int status) {
        super();
        this.status=status;
    }
    public ReserveDetailGetEvent(int status, ReserveDetailGetResponse response) {
        super();
        this.status=status;
        this.response=response;
    }
}

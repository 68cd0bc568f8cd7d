/*
 * Carries a reservation update result over EventBus: a status, plus the SimpleBooleanResponse,
 * which the listener attaches only when status is 0.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.SimpleBooleanResponse;
import com.jalmetor.shengchong.events.BaseResponseEvent;

public class ReserveInfoUpdateEvent extends BaseResponseEvent {
    public SimpleBooleanResponse response;

    public ReserveInfoUpdateEvent(int status) {
        super();
        this.status=status;
    }

    public ReserveInfoUpdateEvent(int status, SimpleBooleanResponse response) {
        super();
        this.status=status;
        this.response=response;
    }
}

/*
 * Result of a work save on EventBus: a status, and the SimpleBooleanResponse only when that status
 * is 0.
 */
package com.jalmetor.shengchong.network.work;

import com.lorveto.common.network.SimpleBooleanResponse;
import com.jalmetor.shengchong.events.BaseResponseEvent;

public class WorkInfoSaveEvent extends BaseResponseEvent {
    public SimpleBooleanResponse response;

    public WorkInfoSaveEvent(int status) {
        this.status = status;
    }

    public WorkInfoSaveEvent(int status, SimpleBooleanResponse response) {
        this.status = status;
        this.response = response;
    }
}

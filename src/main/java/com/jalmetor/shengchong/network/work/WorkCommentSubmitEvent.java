/*
 * Result of a comment submit, posted on EventBus with a status and, when the status is 0, the
 * SimpleBooleanResponse.
 */
package com.jalmetor.shengchong.network.work;

import com.lorveto.common.network.SimpleBooleanResponse;
import com.jalmetor.shengchong.events.BaseResponseEvent;

public class WorkCommentSubmitEvent extends BaseResponseEvent {
    public SimpleBooleanResponse response;

    public WorkCommentSubmitEvent(int status) {
        this.status = status;
    }

    public WorkCommentSubmitEvent(int status, SimpleBooleanResponse response) {
        this.status = status;
        this.response = response;
    }
}

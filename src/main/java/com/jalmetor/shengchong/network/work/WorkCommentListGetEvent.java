/*
 * Result of the comment list call as posted on EventBus, with a status and, for status 0 only, the
 * parsed response.
 */
package com.jalmetor.shengchong.network.work;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class WorkCommentListGetEvent extends BaseResponseEvent {
    public WorkCommentListGetResponse response;

    public WorkCommentListGetEvent(int status) {
        this.status = status;
    }

    public WorkCommentListGetEvent(int status, WorkCommentListGetResponse response) {
        this.status = status;
        this.response = response;
    }

}

/*
 * EventBus payload posted by AppBaseOptListener. The response is set only when status is 0 and
 * stays null for any other status.
 */
package com.jalmetor.shengchong.network.app;

import com.jalmetor.shengchong.events.BaseResponseEvent;

/**
 * 系统检测升级Event
 */
public class AppBaseOptEvent extends BaseResponseEvent {
    public AppBaseOptResponse response;

    public AppBaseOptEvent(int status) {
        this.status = status;
    }

    public AppBaseOptEvent(int status, AppBaseOptResponse response) {
        this.status = status;
        this.response = response;
    }
}

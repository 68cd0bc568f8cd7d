/*
 * EventBus payload posted by AppUptokenGetListener. The response is attached only for status 0,
 * and -1 marks a connection failure.
 */
package com.jalmetor.shengchong.network.app;

import com.jalmetor.shengchong.events.BaseResponseEvent;

/**
 * 获取上传凭证 event
 */
public class AppUptokenGetEvent extends BaseResponseEvent {
    public AppUptokenGetResponse response;

    public AppUptokenGetEvent(int status) {
        this.status = status;
    }

    public AppUptokenGetEvent(int status, AppUptokenGetResponse response) {
        this.status = status;
        this.response = response;
    }

}

/*
 * EventBus payload posted by AppListGetListener. The response is attached only for status 0;
 * status -1 marks a connection failure.
 */
package com.jalmetor.shengchong.network.app;

import com.jalmetor.shengchong.events.BaseResponseEvent;

/**
 * 多种类型图片资料获取event
 */
public class AppListGetEvent extends BaseResponseEvent {
    public AppListGetResponse response;

    public AppListGetEvent(int status) {
        this.status = status;
    }

    public AppListGetEvent(int status, AppListGetResponse response) {
        this.status = status;
        this.response = response;
    }

}

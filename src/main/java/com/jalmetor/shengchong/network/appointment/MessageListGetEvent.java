/*
 * Event posted by MessageListGetListener for a message.list.get call: status with the response on
 * success, or status alone with a null response.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class MessageListGetEvent extends BaseResponseEvent {
    public MessageListGetResponse response;

    public MessageListGetEvent(int status) {
        this.status = status;
    }

    public MessageListGetEvent(int status, MessageListGetResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Event for a goods.list.get call; GoodsListGetListener fills response only when the reply status
 * is 0, and otherwise the event carries just the status.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GoodsListGetEvent extends BaseResponseEvent {
    public GoodsListGetResponse response;

    public GoodsListGetEvent(int status) {
        this.status = status;
    }

    public GoodsListGetEvent(int status, GoodsListGetResponse response) {
        this.status = status;
        this.response = response;
    }
}

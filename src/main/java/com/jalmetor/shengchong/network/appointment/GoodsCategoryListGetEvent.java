/*
 * Event for the goods-category list call: the status-only constructor leaves response null, and
 * the two-argument one carries the parsed GoodsCategoryListGetResponse with the status.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GoodsCategoryListGetEvent extends BaseResponseEvent {

    public GoodsCategoryListGetResponse response;

    public GoodsCategoryListGetEvent(int status) {
        this.status = status;
    }

    public GoodsCategoryListGetEvent(int status, GoodsCategoryListGetResponse response) {
        this.status = status;
        this.response = response;
    }

}

/*
 * Event posted by GoodsDetailsListener for a wms.goods.detail call, carrying a status and, on
 * success, the response; the status-only constructor leaves response null.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GoodsDetailsGetEvent extends BaseResponseEvent {
    public GoodsDetailsResponse response;

    public GoodsDetailsGetEvent(int status) {
        this.status = status;
    }

    public GoodsDetailsGetEvent(int status, GoodsDetailsResponse response) {
        this.status = status;
        this.response = response;
    }
}

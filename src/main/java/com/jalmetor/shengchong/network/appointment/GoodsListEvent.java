/*
 * Event posted by GoodsListListener for a wms.goods.list call: status plus the response on
 * success, or status alone with a null response on network failure.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GoodsListEvent extends BaseResponseEvent {
    public GoodsListResponse response;

    public GoodsListEvent(int status) {
        this.status = status;
    }

    public GoodsListEvent(int status, GoodsListResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Event posted by GoodsTypeGetListener for a wms.goods.category.list call: status with the
 * response on success, or status alone with a null response.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GoodsTypeGetEvent extends BaseResponseEvent {
    public GoodsTypeGetResponse response;

    public GoodsTypeGetEvent(int status) {
        this.status = status;
    }

    public GoodsTypeGetEvent(int status, GoodsTypeGetResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Event posted by IsCanPayListener for a wms.goods.purchasability.list call: status with the
 * response on success, or status alone with a null response.
 */
package com.jalmetor.shengchong.network.appointment;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class IsCanPayGetEvent extends BaseResponseEvent {
    public IsCanPayResponse response;

    public IsCanPayGetEvent(int status) {
        this.status = status;
    }

    public IsCanPayGetEvent(int status, IsCanPayResponse response) {
        this.status = status;
        this.response = response;
    }
}

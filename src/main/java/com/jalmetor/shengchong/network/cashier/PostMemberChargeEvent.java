/*
 * Carries the outcome of a member charge call to EventBus subscribers. Both constructors set
 * status, and response stays null when the one-argument form is used.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseResponse;
import com.jalmetor.shengchong.events.BaseResponseEvent;

public class PostMemberChargeEvent extends BaseResponseEvent {

    public BaseResponse response;

    public PostMemberChargeEvent(int status) {
        this.status = status;
    }

    public PostMemberChargeEvent(int status,BaseResponse response) {
        this.status = status;
        this.response = response;
    }
}

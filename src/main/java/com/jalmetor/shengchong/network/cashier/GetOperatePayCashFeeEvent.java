/*
 * Carries a pay-cash-fee result to EventBus subscribers: status 0 with a
 * GetOperatePayCashFeeResponse, or the status alone with response null.
 */
package com.jalmetor.shengchong.network.cashier;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetOperatePayCashFeeEvent extends BaseResponseEvent {

    public GetOperatePayCashFeeResponse response;

    public GetOperatePayCashFeeEvent(int status) {
        this.status = status;
    }

    public GetOperatePayCashFeeEvent(int status, GetOperatePayCashFeeResponse response) {
        this.status = status;
        this.response = response;
    }
}

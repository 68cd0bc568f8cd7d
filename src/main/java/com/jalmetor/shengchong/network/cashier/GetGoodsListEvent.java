/*
 * Carries the outcome of a goods-list call to EventBus subscribers: status 0 with a response, or
 * the status alone with response left null.
 */
package com.jalmetor.shengchong.network.cashier;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetGoodsListEvent extends BaseResponseEvent {

    public GetGoodsListResponse response;

    public GetGoodsListEvent(int status) {
        this.status = status;
    }

    public GetGoodsListEvent(int status, GetGoodsListResponse response) {
        this.status = status;
        this.response = response;
    }
}

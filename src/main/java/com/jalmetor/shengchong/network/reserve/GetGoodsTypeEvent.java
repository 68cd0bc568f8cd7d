/*
 * EventBus payload for the goods-type query: status 0 with the parsed response, or status 1 with
 * response left null.
 */
package com.jalmetor.shengchong.network.reserve;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetGoodsTypeEvent extends BaseResponseEvent {

    /**
     * Null whenever the one-argument constructor was used, so subscribers should check status
     * first.
     */
    public GetGoodsTypeResponse response;

    public GetGoodsTypeEvent(int status){
        this.status=status;
    }

    public GetGoodsTypeEvent(int status, GetGoodsTypeResponse response) {
        this.status=status;
        this.response = response;
    }
}

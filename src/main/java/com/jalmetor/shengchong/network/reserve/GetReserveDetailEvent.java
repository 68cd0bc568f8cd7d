/*
 * EventBus payload for the reserve.detail.get query: status 0 with the response, or status 1 with
 * response null.
 */
package com.jalmetor.shengchong.network.reserve;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetReserveDetailEvent extends BaseResponseEvent {

    public GetReserveDetailResponse response;
    public GetReserveDetailEvent(int status){
        this.status=status;
    }
    public GetReserveDetailEvent(int status, GetReserveDetailResponse response) {
        this.status=status;
        this.response=response;
    }
}

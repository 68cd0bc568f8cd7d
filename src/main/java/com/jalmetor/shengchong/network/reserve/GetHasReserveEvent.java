/*
 * EventBus payload for the reserve.calender.has query; status 0 carries a response, and status 1
 * leaves response null.
 */
package com.jalmetor.shengchong.network.reserve;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetHasReserveEvent extends BaseResponseEvent {

    public GetHasReserveResponse response;
    public GetHasReserveEvent(int status){
        this.status=status;
    }
    public GetHasReserveEvent(int status, GetHasReserveResponse response) {
        this.status=status;
        this.response=response;
    }

}

/*
 * EventBus payload for the reservation list query; status 0 carries the response, and status 1
 * leaves it null.
 */
package com.jalmetor.shengchong.network.reserve;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetReserveEvent extends BaseResponseEvent{

    public GetReserveResponse response;

    public GetReserveEvent(int status){
        this.status=status;
    }

    public GetReserveEvent(int status,GetReserveResponse response){
        this.status=status;
        this.response=response;
    }

}

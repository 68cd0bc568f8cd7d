/*
 * Carries the result of a work.emp.list.get call. response is set only by the two-argument
 * constructor.
 */
package com.jalmetor.shengchong.network.home;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetServerEvent extends BaseResponseEvent {

    public GetServerListResponse response;

    public GetServerEvent(int status) {this.status = status;}

    public GetServerEvent(int status, GetServerListResponse response) {
        this.status = status;
        this.response = response;
    }
}

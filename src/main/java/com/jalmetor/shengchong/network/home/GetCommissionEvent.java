/*
 * Carries the result of an index.queryCommission.tj call. Status is set by both constructors, and
 * response only by the two-argument one.
 */
package com.jalmetor.shengchong.network.home;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetCommissionEvent extends BaseResponseEvent {

    public GetCommissionResponse response;

    public GetCommissionEvent(int status) {this.status = status;}

    public GetCommissionEvent(int status, GetCommissionResponse response) {
        this.status = status;
        this.response = response;
    }
}

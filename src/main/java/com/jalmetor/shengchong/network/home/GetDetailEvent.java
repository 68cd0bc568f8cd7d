/*
 * Carries the result of an index.finance.tj call. response is set only through the two-argument
 * constructor.
 */
package com.jalmetor.shengchong.network.home;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetDetailEvent extends BaseResponseEvent {

    public GetDetailResponse response;

    public GetDetailEvent(int status) {this.status = status;}

    public GetDetailEvent(int status, GetDetailResponse response) {
        this.status = status;
        this.response = response;
    }
}

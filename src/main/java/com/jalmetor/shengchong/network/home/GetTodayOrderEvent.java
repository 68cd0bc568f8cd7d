/*
 * Carries the result of an index.today.orders call. It also carries the parameters of the request
 * that produced it, so subscribers can match each result to its query.
 */
package com.jalmetor.shengchong.network.home;

import com.jalmetor.shengchong.events.BaseResponseEvent;

import java.util.Map;

public class GetTodayOrderEvent extends BaseResponseEvent {

    public GetTodayOrderResponse response;
    /** The parameters that the request was sent with. */
    public Map<String, String> params;

    /**
     * Leaves both response and params null; the listener sets params afterwards.
     */
    public GetTodayOrderEvent(int status) {this.status = status;}

    public GetTodayOrderEvent(int status, GetTodayOrderResponse response) {
        this.status = status;
        this.response = response;
    }
}

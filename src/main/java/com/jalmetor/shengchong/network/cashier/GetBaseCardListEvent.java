/*
 * Event for the member.baseCard.list outcome; with only a status, the response field stays null,
 * and with both it holds the parsed list reply.
 */
package com.jalmetor.shengchong.network.cashier;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetBaseCardListEvent  extends BaseResponseEvent{
    public GetBaseCardListResponse response;

    public GetBaseCardListEvent(int status) {
        this.status = status;
    }

    public GetBaseCardListEvent(int status, GetBaseCardListResponse response) {
        this.status = status;
        this.response = response;
    }
}

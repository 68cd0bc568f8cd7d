/*
 * Outcome of a member coupon list call; beyond status and response it holds couponStatus, which
 * GetMemberCouponListener fills in after construction on success and failure alike.
 */
package com.jalmetor.shengchong.network.member;

import com.jalmetor.shengchong.events.BaseResponseEvent;

public class GetMemberCouponEvent extends BaseResponseEvent {

    public GetMemberCouponResponse response;
    /** The coupon status that the request asked for. */
    public String couponStatus;

    public GetMemberCouponEvent(int status) {
        this.status = status;
    }

    public GetMemberCouponEvent(int status, GetMemberCouponResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Response body for the coupon-send call, with one int data field; toString prints only data, so
 * the listener's log line shows no inherited fields.
 */
package com.jalmetor.shengchong.network.app;

import com.lorveto.common.network.BaseResponse;

public class SemCouponSendResponse extends BaseResponse {

    public int data ;
    @Override
    public String toString() {
        return "SemCouponSendResponse{" +
                "data=" + data +
                '}';
    }
}

package com.jalmetor.shengchong.network.home;

import com.lorveto.common.network.BaseResponse;

/**
 * Reply of sem.coupon.send; only its status is read.
 */
public class SendCouponResponse extends BaseResponse {
}

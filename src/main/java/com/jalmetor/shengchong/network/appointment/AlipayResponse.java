package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;

/**
 * Reply of pay.alipay.unifiedorder: the signed order string handed to the Alipay SDK.
 */
public class AlipayResponse extends BaseResponse {
    private String orderStr;

    public String getOrderStr() {
        return orderStr;
    }
}

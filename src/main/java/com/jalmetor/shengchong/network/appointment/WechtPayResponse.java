/*
 * Holds the seven prepay values as strings with getters only, the timestamp included. The package
 * value is kept as packageValue because package is a reserved word in Java and cannot name a
 * field.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;

/**
 * Reply of pay.wx.unifiedorder: the prepaid order, as the WeChat pay request takes it.
 */
public class WechtPayResponse extends BaseResponse {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}

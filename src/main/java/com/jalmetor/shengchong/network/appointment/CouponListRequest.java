/*
 * Builds the parameter map in a fixed order: session and status first, then method, version and
 * timestamp, then appKey and last the sign. The sign is computed from the map as it is at that
 * moment, so signParams must run last; an entry put later would not be covered by it.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

/**
 * wms.coupon.list: the shop's purchase-order coupons of one status ("1" usable, "2" expired).
 */
public class CouponListRequest extends BaseRequest {
    private String method = "wms.coupon.list";
    private String v = "1.0";
    private String couponStatus;

    public CouponListRequest(String sessionId, String couponStatus) {
        mParams.put("sessionId", sessionId);
        this.couponStatus = couponStatus;
        mParams.put("couponStatus", couponStatus);
        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method", method);
        mParams.put("v", v);
        mParams.put("timestamp", getTimeStamp());
    }

    @Override
    public void signParams() {
        mParams.put("appKey", "00000003");
        mParams.put("sign", SignUtils.sign(mParams, "1234"));
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public String getMethodName() {
        return method;
    }
}

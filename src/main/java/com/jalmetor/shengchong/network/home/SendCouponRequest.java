/*
 * Builds the signed parameter map for sem.coupon.send in its constructor: first the four caller
 * values, then method, version and timestamp, then appKey and sign.
 */
package com.jalmetor.shengchong.network.home;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

public class SendCouponRequest extends BaseRequest {

    public String v;
    public String method;

    public SendCouponRequest(String sessionId, String couponId, String memberIds, String mobiles) {
        v = "1.0";
        method = "sem.coupon.send";
        mParams.put("sessionId", sessionId);
        mParams.put("couponId", couponId);
        mParams.put("memberIds", memberIds);
        mParams.put("mobiles", mobiles);
        // setCommonParams must come before signParams so that method, v and timestamp are already
        // in the map that SignUtils.sign receives.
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
}

/*
 * Builds the parameter map for the "sem.coupon.send" call: caller values first, then method,
 * version and timestamp, with the signature added last so it is computed over every earlier entry.
 */
package com.jalmetor.shengchong.network.app;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class SemCouponSendRequest extends BaseRequest {

    private String method = "sem.coupon.send";
    private String v = "1.0";

    public SemCouponSendRequest(String couponId, String memberIds, String mobiles,String sessionId ) {
        mParams.put("sessionId",sessionId);
        mParams.put("couponId",couponId);
        mParams.put("memberIds",memberIds);
        mParams.put("mobiles",mobiles);
        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method", method);
        mParams.put("v", v);

        String timestamp = getTimeStamp();
        mParams.put("timestamp", timestamp);
    }

    @Override
    public void signParams() {
        mParams.put("appKey", "YOUR_APP_KEY");
        // The sign argument is evaluated before the put, so the map that SignUtils signs holds
        // appKey but not sign itself.
        mParams.put("sign", SignUtils.sign(mParams,"YOUR_SIGN_SECRET"));
    }

    public String getMethodName() {
        return method;
    }
}

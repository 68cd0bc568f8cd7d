/*
 * Builds the signed parameters for "sem.coupon.list.get", shared by the red-packet and discount
 * lists. It adds the session id, the page number and the coupon type, then the common fields, then
 * the appKey and a sign.
 */
package com.jalmetor.shengchong.network.app;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

/**
 * 红包/折扣商家列表
 */
public class SemCouponListGetRequest extends BaseRequest {

    private String method = "sem.coupon.list.get";
    private String v = "1.0";

    public SemCouponListGetRequest(int pageNo, String couponType, String sessionId) {
        mParams.put("sessionId", sessionId);
        // The page number is sent as decimal text, e.g. 2 becomes "2", before signing.
        mParams.put("pageNo", String.valueOf(pageNo));
        mParams.put("couponType", couponType);
        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method", method);
        mParams.put("v", v);
        mParams.put("timestamp", this.getTimeStamp());
    }

    @Override
    public void signParams() {
        String appKey = "00000003";
        mParams.put("appKey", appKey);

        String appSecretKey = "1234";
        String sign = SignUtils.sign(mParams, appSecretKey);
        mParams.put("sign", sign);
    }

    /**
     * Read by the Hb and Zk listeners to name the call to repeat after a page-recall re-login.
     */
    public String getMethodName() {
        return method;
    }
}

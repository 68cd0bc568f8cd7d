/*
 * Builds the signed parameter map for member.coupon.list from the session, the member, a coupon
 * status filter and a page number, then adds method, version, timestamp, appKey and sign.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

public class GetMemberCouponRequest extends BaseRequest {

    private String v;
    private String method;

    public GetMemberCouponRequest(String sessionId, String memberId, String couponStatus,
                                  String pageNo) {
        v = "1.0";
        method = "member.coupon.list";
        mParams.put("sessionId", sessionId);
        mParams.put("memberId", memberId);
        // GetMemberCouponListener reads this value back under the key couponStatus, so the key
        // name must stay the same in both places.
        mParams.put("couponStatus", couponStatus);
        mParams.put("pageNo", pageNo);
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

/*
 * Builds the signed parameter set for the "cash.memberCoupon.list" call. The constructor puts the
 * caller's member, goods and fee values, then the method, version and timestamp, then appKey and
 * the sign computed over all of them.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetCouponListRequest extends BaseRequest {
    private String method = "cash.memberCoupon.list";
    private String v = "1.0";

    public GetCouponListRequest(String sessionId, String memberId,
                                String isHaveDiscount, String goodsIds, String allFee) {
        mParams.put("memberId", memberId);

        mParams.put("isHaveDiscount", isHaveDiscount);

        mParams.put("goodsIds", goodsIds);
        mParams.put("allFee", allFee);

        // excludeSycj is always sent as an empty string, so it is part of every signed map this
        // class builds.
        mParams.put("excludeSycj", "");
        mParams.put("sessionId", sessionId);
        // The common fields go in before signParams, so the signature also covers method, v and
        // timestamp.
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

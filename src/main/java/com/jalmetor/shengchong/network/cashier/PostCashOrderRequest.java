/*
 * Builds the signed "cash.order.pay" request. It carries the member, payment type, chosen coupon
 * and detail lines, then adds the common fields, appKey and the sign.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class PostCashOrderRequest extends BaseRequest {
    private String v = "1.0";
    private String method = "cash.order.pay";

    public PostCashOrderRequest(String sessionId, String memberId, String isNeedSms, String sex, String payType1, String memberCouponId, String operateCashOrderDetailVos) {

        mParams.put("memberId", memberId);

        mParams.put("isNeedSms", isNeedSms);

        mParams.put("sex", sex);

        // payType1 is passed through as text; this class does not check which values are allowed.
        mParams.put("payType1", payType1);

        // memberCouponId is put on every request, so whatever the caller passes, even when no
        // coupon is chosen, is signed with the rest.
        mParams.put("memberCouponId", memberCouponId);

        // The detail lines come in as one string that the caller has already built, and they are
        // sent unchanged.
        mParams.put("operateCashOrderDetailVos", operateCashOrderDetailVos);

        mParams.put("sessionId", sessionId);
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

/*
 * Builds the signed "cash.ck.pay" request, which pays a member's card order, from values that the
 * caller has already formatted.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class PostCardOrderRequest extends BaseRequest {
    private String v = "1.0";
    private String method = "cash.ck.pay";

    /**
     * Each argument goes into mParams as a String. operateCashOrderCkDetailVo is one value, while
     * the cash-order request takes a plural operateCashOrderDetailVos.
     */
    public PostCardOrderRequest(String sessionId, String memberId, String sex, String memberCkId, String isNeedSms, String operateCashOrderCkDetailVo) {

        mParams.put("memberId", memberId);

        mParams.put("sex", sex);

        mParams.put("memberCkId", memberCkId);

        mParams.put("isNeedSms", isNeedSms);

        mParams.put("operateCashOrderCkDetailVo", operateCashOrderCkDetailVo);

        // sessionId is the last value from the caller, but it is still put before setCommonParams
        // and signParams, so the sign covers it.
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

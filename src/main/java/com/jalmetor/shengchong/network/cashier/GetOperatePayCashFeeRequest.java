/*
 * Builds the signed "cash.operatePayCashFee.get" request for one member's goods lines, then adds
 * the common fields and the sign.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetOperatePayCashFeeRequest extends BaseRequest {
    private String method = "cash.operatePayCashFee.get";
    private String v = "1.0";

    public GetOperatePayCashFeeRequest(String sessionId, String memberId, String operateCashFeeDetailVos) {
        mParams.put("memberId", memberId);
        // isContainCz is always "false" here; callers cannot change it.
        mParams.put("isContainCz", "false");
        // The detail lines arrive as one string that the caller prepares; this class neither
        // builds nor checks that string and sends it as is.
        mParams.put("operateCashFeeDetailVos", operateCashFeeDetailVos);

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

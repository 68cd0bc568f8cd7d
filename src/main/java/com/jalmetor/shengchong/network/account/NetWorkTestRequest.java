/*
 * Builds the signed cash.ck.pay request for the test call. The caller supplies only the first
 * value and the session id, while memberId, sex, memberCkId and isNeedSms are fixed.
 */
package com.jalmetor.shengchong.network.account;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class NetWorkTestRequest extends BaseRequest {
    private String method = "cash.ck.pay";
    private String version = "1.0";
    public NetWorkTestRequest(String operateCashOrderCkDetailVo, String sessionId) {
        mParams.put("operateCashOrderCkDetailVo",operateCashOrderCkDetailVo);//现金购买次卡
        mParams.put("memberId", "123");//会员id
        mParams.put("sex", "1");
        mParams.put("memberCkId", "123123");
        mParams.put("isNeedSms", "false");
        mParams.put("sessionId", sessionId);
        // The common fields and then the sign go in after the fixed fields, so the sign input
        // includes those fixed fields too.
        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method", method);
        mParams.put("v", version);
        mParams.put("timestamp", getTimeStamp());
    }

    @Override
    public void signParams() {
        mParams.put("appKey", "00000003");
        mParams.put("sign", SignUtils.sign(mParams, "1234"));
    }
}

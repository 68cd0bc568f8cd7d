/*
 * Builds the signed parameter map for member.card.list from sessionId and memberId. It then adds
 * method, version and timestamp through setCommonParams, and appKey and sign through signParams.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

/**
 * desc: 获取会员卡列表.
 */

public class GetMemberCardListRequest extends BaseRequest {
    private String v;
    private String method;

    public GetMemberCardListRequest(String sessionId, String memberId) {
        v = "1.0";
        method = "member.card.list";
        mParams.put("sessionId", sessionId);
        mParams.put("memberId", memberId);
        // Both steps run in this order in the constructor, so the request is complete and signed
        // as soon as it exists.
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

/*
 * Builds the signed parameter map for member.card.record: memberId, cardId and a page number
 * alongside the session, then the common method, version and timestamp entries, then appKey and
 * sign.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

/**
 * desc: 获取会员卡记录.
 */

public class GetCardRecordRequest extends BaseRequest {

    private String v;
    private String method;

    public GetCardRecordRequest(String sessionId, String memberId, String cardId, String pageNo) {
        v = "1.0";
        method = "member.card.record";
        mParams.put("sessionId", sessionId);
        mParams.put("memberId", memberId);
        mParams.put("cardId", cardId);
        // pageNo is stored as the caller's string; nothing here checks that it is numeric or
        // positive.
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

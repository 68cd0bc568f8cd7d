/*
 * Builds the signed parameter map for member.order.list.get from sessionId, memberId and pageNo,
 * then adds the common method, version and timestamp entries.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

public class GetMemberOrderRequest extends BaseRequest {
    private String v;
    private String method;

    public GetMemberOrderRequest(String sessionId, String memberId, String pageNo) {
        v = "1.0";
        method = "member.order.list.get";
        mParams.put("sessionId", sessionId);
        mParams.put("memberId", memberId);
        mParams.put("pageNo", pageNo);
        setCommonParams();
        // signParams runs last so that the map handed to SignUtils.sign already holds appKey and
        // every other entry.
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

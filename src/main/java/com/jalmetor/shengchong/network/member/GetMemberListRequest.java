/*
 * Builds the signed parameter map for member.list.get from the session, a query key and a page
 * number. All three pass through unchanged, and the constructor then adds method, version,
 * timestamp, appKey and finally sign.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

public class GetMemberListRequest extends BaseRequest {
    private String v;
    private String method;

    public GetMemberListRequest(String sessionId, String queryKey, String pageNo) {
        v = "1.0";
        method = "member.list.get";
        mParams.put("sessionId", sessionId);
        mParams.put("queryKey", queryKey);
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

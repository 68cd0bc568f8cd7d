/*
 * Builds the signed parameter map for member.tag.list, which needs only the session id besides the
 * common method, version, timestamp, appKey and sign entries.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

public class GetMemberTagListRequest extends BaseRequest {
    private String v;
    private String method;

    public GetMemberTagListRequest(String sessionId) {
        v = "1.0";
        method = "member.tag.list";
        mParams.put("sessionId", sessionId);
        // The common entries go in before signing, since SignUtils.sign only sees what mParams
        // holds when it is called.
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

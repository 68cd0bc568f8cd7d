/*
 * Builds the signed parameter map for the member.detail.get call: memberId and sessionId, then the
 * shared method, version and timestamp entries, then appKey and the sign.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class MemberDetailGetRequest extends BaseRequest {
    private String v = "1.0";
    private String method = "member.detail.get";

    public MemberDetailGetRequest(String memberId, String sessionId) {
        mParams.put("memberId", memberId);
        mParams.put("sessionId", sessionId);

        setCommonParams();
        // Signing runs last so the sign covers every parameter above, including the timestamp, and
        // nothing put afterwards would be reflected in it.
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

    public String getMethodName(){
        return method;
    }
}

/*
 * Builds the signed parameter map for member.order.list.get from memberId, sessionId and the page
 * number, then adds the shared entries and the sign.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class MemberOrderListGetRequest extends BaseRequest {
    private String v = "1.0";
    private String method = "member.order.list.get";

    public MemberOrderListGetRequest(String memberId, int pageNo, String sessionId) {
        mParams.put("memberId", memberId);
        mParams.put("sessionId", sessionId);
        // The int page is stored as text, e.g. 3 becomes "3", matching the other values put here,
        // which are all strings.
        mParams.put("pageNo", String.valueOf(pageNo));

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

    public String getMethodName(){
        return method;
    }
}

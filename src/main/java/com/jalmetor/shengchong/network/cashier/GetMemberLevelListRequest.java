/*
 * Builds the signed "member.level.list" request. Its only value from the caller is the session id;
 * method, version, timestamp and appKey are added before the sign.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetMemberLevelListRequest extends BaseRequest {
    private String v = "1.0";
    private String method = "member.level.list";

    public GetMemberLevelListRequest(String sessionId) {
        mParams.put("sessionId", sessionId);
        // isContainSanke is fixed to the text "false" and is signed along with everything else.
        mParams.put("isContainSanke", "false");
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

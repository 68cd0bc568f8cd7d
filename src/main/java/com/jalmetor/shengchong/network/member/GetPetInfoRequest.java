/*
 * Builds the signed parameter map for member.pet.detail from sessionId and petId, then adds
 * method, version and timestamp, then appKey and a sign computed over the filled map.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

public class GetPetInfoRequest extends BaseRequest {
    private String v;
    private String method;

    public GetPetInfoRequest(String sessionId, String petId) {
        v = "1.0";
        method = "member.pet.detail";
        mParams.put("sessionId", sessionId);
        // petId is stored as given; the request is fully built and signed by the time the
        // constructor returns.
        mParams.put("petId", petId);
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

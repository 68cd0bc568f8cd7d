/*
 * Builds the signed "member.cardExpired.update" request for one card, sending cardId and the
 * expired value exactly as the caller gives them.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class PostCardExpiredRequest extends BaseRequest {
    private String v = "1.0";
    private String method = "member.cardExpired.update";

    public PostCardExpiredRequest(String sessionId, String cardId, String expired) {
        mParams.put("sessionId", sessionId);
        mParams.put("cardId", cardId);
        // expired is a String, so its format is whatever the caller passes; this class signs it
        // unchanged and does not check it.
        mParams.put("expired", expired);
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

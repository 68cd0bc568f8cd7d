/*
 * Builds the signed map for member.baseCard.list: sessionId, then method, v and timestamp, then
 * appKey and sign.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetBaseCardListRequest extends BaseRequest {

    private String v = "1.0";
    private String method = "member.baseCard.list";

    public GetBaseCardListRequest(String sessionId) {
        mParams.put("sessionId", sessionId);
        // method and v are set by field initializers before this body runs, and signing comes last
        // so the signer sees every other entry.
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

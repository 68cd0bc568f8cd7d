/*
 * Builds the signed parameter map for a member.card.save call. The constructor copies its eleven
 * arguments into mParams, then adds method, version and timestamp, then appKey and a sign computed
 * from the map. The order matters because the sign is computed from the entries present when
 * signParams runs.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class PostCreateCardRequest extends BaseRequest {

    /**
     * Field initializers run before the constructor body, so setCommonParams reads these values
     * rather than null.
     */
    private String v = "1.0";
    private String method = "member.card.save";

    public PostCreateCardRequest(String sessionId, String memberId, String cardBaseId, String ckFee,
                                 String expired, String payType, String operator, String remark, String isNotifySms, String mobile, String saveMemberCkDetailVos) {
        mParams.put("sessionId", sessionId);
        mParams.put("memberId", memberId);
        mParams.put("cardBaseId", cardBaseId);
        mParams.put("ckFee", ckFee);
        mParams.put("expired", expired);
        mParams.put("payType", payType);
        mParams.put("operator", operator);
        mParams.put("remark", remark);
        mParams.put("isNotifySms", isNotifySms);
        mParams.put("mobile", mobile);
        mParams.put("saveMemberCkDetailVos", saveMemberCkDetailVos);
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
        mParams.put("appKey", "YOUR_APP_KEY");
        mParams.put("sign", SignUtils.sign(mParams, "YOUR_APP_SECRET"));
    }
}

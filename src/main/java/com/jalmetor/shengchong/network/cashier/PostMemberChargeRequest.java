/*
 * Builds the signed parameter map for a member.balance.update call. Its thirteen arguments go into
 * mParams, then method, version and timestamp are added. Last come appKey and a sign computed from
 * the whole map.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class PostMemberChargeRequest extends BaseRequest {

    /**
     * Field initializers run before the constructor body, so setCommonParams below sees these
     * values set.
     */
    private String v = "1.0";
    private String method = "member.balance.update";

    public PostMemberChargeRequest(String sessionId, String memberId ,String memberName,
                                String leftCzFee, String czBalance, String giveBalance, String realFee,
                                   String payType, String operator ,  String isNotifySms, String mobile ,
                                   String remark,String isSyncMemberLevel) {
        mParams.put("sessionId", sessionId);
        mParams.put("memberId", memberId);
        mParams.put("memberName", memberName);
        mParams.put("leftCzFee", leftCzFee);
        mParams.put("czBalance", czBalance);
        mParams.put("giveBalance", giveBalance);
        mParams.put("realFee", realFee);
        mParams.put("payType", payType);
        mParams.put("operator", operator);
        mParams.put("isNotifySms", isNotifySms);
        mParams.put("mobile", mobile);
        mParams.put("remark", remark);
        mParams.put("isSyncMemberLevel", isSyncMemberLevel);
        // setCommonParams runs before signParams so that method, v and timestamp are among the
        // signed entries. An entry put after signParams is left out of the sign.
        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method",method);
        mParams.put("v",v);
        mParams.put("timestamp", getTimeStamp());
    }

    @Override
    public void signParams() {
        // appKey is put before sign is computed, so it is among the entries the sign covers.
        mParams.put("appKey", "YOUR_APP_KEY");
        mParams.put("sign", SignUtils.sign(mParams, "YOUR_APP_SECRET"));
    }
}

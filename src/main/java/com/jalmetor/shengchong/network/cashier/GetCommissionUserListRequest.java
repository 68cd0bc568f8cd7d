/*
 * Builds the signed parameter map for cash.commissionUser.list; CashierManager sends it with the
 * server-list listener and response class.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetCommissionUserListRequest extends BaseRequest {

    private String method = "cash.commissionUser.list";
    private String v = "1.0";

    public GetCommissionUserListRequest(String sessionId) {
        mParams.put("sessionId", sessionId);
        // The timestamp is taken here at construction, and signParams runs after it so the signed
        // map includes it.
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

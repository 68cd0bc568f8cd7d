/*
 * Builds the signed "cash.sales.list" request from a session id alone; the method, version and
 * timestamp go in before appKey and the sign, so all of them are signed.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetServerListRequest extends BaseRequest {
    private String method = "cash.sales.list";
    private String v = "1.0";

    public GetServerListRequest(String sessionId) {
        mParams.put("sessionId", sessionId);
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

/*
 * Builds the signed parameter map for goods.categoryList.get from the session id plus the common
 * fields.
 */
package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetCategoryListRequest extends BaseRequest {

    private String method = "goods.categoryList.get";

    private String v = "1.0";

    public GetCategoryListRequest(String sessionId) {
        mParams.put("sessionId", sessionId);
        // Order matters: common fields go in first, then appKey and sign, so the signature is
        // computed over a map that already holds method, v, timestamp and appKey.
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

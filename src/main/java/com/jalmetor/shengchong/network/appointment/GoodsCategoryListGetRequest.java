/*
 * Builds the signed parameter map for a goods.category.list.get call at version 1.0 from a session
 * id. The constructor adds sessionId, then method, v and timestamp, and calls signParams last, so
 * the signature is computed over every parameter already in the map, appKey included.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

/**
 * 商品大类获取Request
 */

public class GoodsCategoryListGetRequest extends BaseRequest {
    private String method = "goods.category.list.get";
    private String v = "1.0";

    public GoodsCategoryListGetRequest(String sessionId) {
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
        mParams.put("appKey", "YOUR_APP_KEY");
        // The map handed to SignUtils.sign has no sign entry yet; the result is stored under sign
        // afterwards.
        mParams.put("sign", SignUtils.sign(mParams, "YOUR_APP_SECRET"));
    }

    public String getMethodName() {
        return method;
    }
}

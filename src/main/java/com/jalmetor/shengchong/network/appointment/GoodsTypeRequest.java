/*
 * Builds the signed parameters for a wms.goods.category.list call from only a session id. The
 * constructor adds sessionId, then method, v and timestamp, and finally appKey and a sign computed
 * over everything before it.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;
import com.orhanobut.logger.Logger;

public class GoodsTypeRequest extends BaseRequest {
    private String method = "wms.goods.category.list";
    private String v = "1.0";

    public GoodsTypeRequest(String sessionId) {
        mParams.put("sessionId", sessionId);
        // Only sessionId is logged here, because the common parameters are added afterwards.
        Logger.d(mParams.keySet().toString());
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

    public String getMethodName() {
        return method;
    }
}

/*
 * Builds the signed parameters for a wms.goods.detail call for one goodsId within a session.
 * Request-specific keys go in first, then method, v and timestamp, then appKey and a sign computed
 * over all of them.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;
import com.orhanobut.logger.Logger;

public class GoodsDetailsRequest extends BaseRequest {
    private String method = "wms.goods.detail";
    private String v = "1.0";

    public GoodsDetailsRequest(String sessionId, String goodsId) {
        mParams.put("sessionId", sessionId);
        mParams.put("goodsId", goodsId);
        // Logs only the key names present so far, sessionId and goodsId, because the common
        // parameters are added after this line.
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

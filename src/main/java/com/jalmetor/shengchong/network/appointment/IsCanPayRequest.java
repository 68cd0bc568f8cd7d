/*
 * Builds the signed parameters for a wms.goods.purchasability.list call. The goods ids arrive as a
 * single string, which is sent unchanged. Request keys go in first, then method, v and timestamp,
 * then appKey and a sign over all of them.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;
import com.orhanobut.logger.Logger;

public class IsCanPayRequest extends BaseRequest {
    private String method = "wms.goods.purchasability.list";
    private String v = "1.0";

    public IsCanPayRequest(String sessionId, String goodsIds) {
        mParams.put("sessionId", sessionId);
        // goodsIds is put exactly as given; this class does not split, join or check it.
        mParams.put("goodsIds", goodsIds);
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

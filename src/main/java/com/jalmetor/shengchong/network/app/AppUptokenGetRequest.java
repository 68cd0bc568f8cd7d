/*
 * Builds the signed parameters for "app.uptoken.get": the session id, then method, version "1.0"
 * and timestamp, then the appKey and a sign over all of them.
 */
package com.jalmetor.shengchong.network.app;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

/**
 * 获取上传凭证
 */
public class AppUptokenGetRequest extends BaseRequest {

    private String method = "app.uptoken.get";
    private String v = "1.0";

    public AppUptokenGetRequest(String sessionId) {
        mParams.put("sessionId", sessionId);
        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method", method);
        mParams.put("v", v);
        mParams.put("timestamp", this.getTimeStamp());
    }

    @Override
    public void signParams() {
        String appKey = "00000003";
        mParams.put("appKey", appKey);

        String appSecretKey = "1234";
        String sign = SignUtils.sign(mParams, appSecretKey);
        mParams.put("sign", sign);
    }
}

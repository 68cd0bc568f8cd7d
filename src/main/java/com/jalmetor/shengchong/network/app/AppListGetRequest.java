/*
 * Builds the signed parameters for "app.list.get" at protocol version "1.1". It adds the version
 * and session id, then the common fields, then the appKey and a sign over all of them.
 */
package com.jalmetor.shengchong.network.app;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

/**
 * 多种类型图片资料获取
 */
public class AppListGetRequest extends BaseRequest {

    private String method = "app.list.get";
    private String v = "1.1";

    /**
     *
     * @param version 当前app版本
     */
    public AppListGetRequest(String version, String sessionId) {
        mParams.put("version", version);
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

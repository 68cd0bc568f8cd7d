/*
 * Builds the signed parameters for "app.base.opt". It adds the app version, an optional push
 * token, the device type and the session id, then the method, version "1.0" and timestamp. Last it
 * adds the appKey and a sign computed over everything already in the map.
 */
package com.jalmetor.shengchong.network.app;

import android.text.TextUtils;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

/**
 * 系统检测升级
 */
public class AppBaseOptRequest extends BaseRequest {

    private String method = "app.base.opt";
    private String v = "1.0";

    /**
     *
     * @param appVer 当前app版本
     * @param pushToken 推送用的token
     * @param devType 设备类型
     */
    public AppBaseOptRequest(String appVer, String pushToken, String devType, String sessionId) {
        mParams.put("appVer", appVer);
        // A null or empty push token is omitted, and so it is not part of what gets signed.
        if (!TextUtils.isEmpty(pushToken)) {
            mParams.put("pushToken", pushToken);
        }
        mParams.put("devType", devType);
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

        // The sign is computed from the map as it stands, so appKey is covered by it but the sign
        // entry itself is not.
        String appSecretKey = "1234";
        String sign = SignUtils.sign(mParams, appSecretKey);
        mParams.put("sign", sign);
    }
}

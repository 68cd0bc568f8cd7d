/*
 * Builds the signed parameter map for the "account.autoLogin" call. It puts the access token and
 * an optional push token, then the method, version and timestamp, and last the appKey plus a sign
 * from SignUtils over every entry so far. signParams must run last, because entries added after it
 * are not covered by the sign.
 */
package com.jalmetor.shengchong.network.account;

import android.text.TextUtils;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

/**
 * 自动登录(用于SessionId过期的情况)
 */
public class SessionAutoLoginRequest extends BaseRequest {

    private String method = "account.autoLogin";
    private String v = "1.0";

    /**
     *
     * @param pushToken 推送用的token
     */
    public SessionAutoLoginRequest(String accessToken, String pushToken) {
        mParams.put("accessToken", accessToken);
        // A null or empty push token leaves the key out, so it is also absent from the signed set.
        if (!TextUtils.isEmpty(pushToken)) {
            mParams.put("pushToken", pushToken);
        }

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

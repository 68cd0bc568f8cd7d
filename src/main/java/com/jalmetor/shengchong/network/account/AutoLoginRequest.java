/*
 * Builds the signed account.autoLogin map from an access token and an optional push token, adding
 * method, version and timestamp before signing last.
 */
package com.jalmetor.shengchong.network.account;

import android.text.TextUtils;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class AutoLoginRequest extends BaseRequest {
    private String method = "account.autoLogin";
    private String version = "1.0";

    public AutoLoginRequest(String accessToken, String pushToken) {
        mParams.put("accessToken", accessToken);
        // A null or empty pushToken is left out of the map, so the sign is computed without it
        // rather than over an empty value.
        if (!TextUtils.isEmpty(pushToken)) {
            mParams.put("pushToken", pushToken);
        }

        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method", method);
        mParams.put("v", version);
        mParams.put("timestamp", getTimeStamp());
    }

    @Override
    public void signParams() {
        mParams.put("appKey", "00000003");
        mParams.put("sign", SignUtils.sign(mParams, "1234"));
    }
}

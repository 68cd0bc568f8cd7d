/*
 * Builds the signed account.login map from username and password, then adds the common fields,
 * with signParams run last so the sign is computed from the full map.
 */
package com.jalmetor.shengchong.network.account;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class LoginRequest extends BaseRequest {
    private String method = "account.login";
    private String version = "1.0";

    public LoginRequest(String username, String password) {
        mParams.put("username", username);
        mParams.put("password", password);
        // The common fields go in before signing; swapping these two calls would leave them out of
        // the sign input.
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

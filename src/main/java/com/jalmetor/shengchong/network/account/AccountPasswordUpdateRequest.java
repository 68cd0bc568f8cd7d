/*
 * Builds the signed map for account.password.update: old and new password plus session id, then
 * method, version and timestamp, and last appKey and sign, so SignUtils.sign sees every other
 * entry.
 */
package com.jalmetor.shengchong.network.account;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class AccountPasswordUpdateRequest extends BaseRequest {
    private String method = "account.password.update";
    private String version = "1.0";
    public AccountPasswordUpdateRequest(String origPwd,String newPwd,String sessionId) {
        mParams.put("origPwd", origPwd);
        mParams.put("newPwd", newPwd);
        mParams.put("sessionId", sessionId);
        // The common fields must be in the map before signParams runs.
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

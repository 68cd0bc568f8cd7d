/*
 * Builds the signed account.logout request, which adds no fields of its own before the common
 * fields and the sign.
 */
package com.jalmetor.shengchong.network.account;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class LogoutRequest extends BaseRequest {
    private String method = "account.logout";
    private String version = "1.0";

    public LogoutRequest() {
        setCommonParams();
        // Signed last, after the common fields are in the map.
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

/*
 * Builds the signed parameter map for tenant.info.get: sessionId first, then method, v and a
 * construction-time timestamp, then appKey and sign.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;
import com.orhanobut.logger.Logger;

public class UserInfoRequest extends BaseRequest {


    private String method = "tenant.info.get";

    public String getMethodName() {
        return method;
    }
    private String v = "1.0";

    public UserInfoRequest(String strsessionId) {
        mParams.put("sessionId", strsessionId);
        // only the parameter names are logged, the session id stays out of the log
        Logger.d(mParams.keySet().toString());
        // Field initializers for method and v run before this constructor body, so setCommonParams
        // sees their values; signParams follows so the signature is computed over the full map.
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
        mParams.put("appKey", "00000003");
        mParams.put("sign", SignUtils.sign(mParams,"1234"));
    }

}

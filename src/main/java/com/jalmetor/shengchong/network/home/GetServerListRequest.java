/*
 * Builds the signed parameter map for a work.emp.list.get call from a session and a queryKey. It
 * then adds the common fields and the sign.
 */
package com.jalmetor.shengchong.network.home;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetServerListRequest extends BaseRequest {

    private String v = "1.0";
    private String method = "work.emp.list.get";


    public GetServerListRequest(String sessionId, String queryKey) {
        mParams.put("sessionId", sessionId);
        mParams.put("queryKey", queryKey);
        // Common fields come before signing so the sign covers method, v and timestamp too.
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
}

/*
 * Fills the inherited mParams map for the index.onload call and signs it, all inside the
 * constructor.
 */
package com.jalmetor.shengchong.network.home;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

public class OnloadRequest extends BaseRequest {

    private String method;
    private String v;

    public OnloadRequest(String sessionId) {
        method = "index.onload";
        v = "1.0";
        mParams.put("sessionId", sessionId);

        // Order matters: signParams runs last because any entry put into mParams after it would be
        // missing from the map that SignUtils.sign was given.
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
        mParams.put("sign", SignUtils.sign(mParams, "1234"));
    }
}

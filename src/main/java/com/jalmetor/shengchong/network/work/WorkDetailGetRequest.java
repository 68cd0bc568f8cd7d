/*
 * Builds the signed parameters for "work.detail.get" from a work id and a session id, followed by
 * the common fields, appKey and sign.
 */
package com.jalmetor.shengchong.network.work;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class WorkDetailGetRequest extends BaseRequest {
    private String method = "work.detail.get";
    private String v = "1.0";

    public WorkDetailGetRequest(String workId, String sessionId) {

        mParams.put("sessionId",sessionId);
        mParams.put("workId",workId);

        // The common fields go in before signParams so that they are part of the map passed to
        // SignUtils.sign.
        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method",this.method);
        mParams.put("v",this.v);
        mParams.put("timestamp",getTimeStamp());
    }

    @Override
    public void signParams() {
        mParams.put("appKey","YOUR_APP_KEY");
        mParams.put("sign", SignUtils.sign(mParams,"YOUR_APP_SECRET"));
    }

    public String getMethodName() {
        return method;
    }
}

/*
 * Builds the signed parameters for "work.info.delete" from a work id and a session id, then the
 * common fields, appKey and sign.
 */
package com.jalmetor.shengchong.network.work;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class WorkInfoDeleteRequest extends BaseRequest {
    private String method = "work.info.delete";
    private String v = "1.0";

    public WorkInfoDeleteRequest(String workId, String sessionId) {

        mParams.put("sessionId",sessionId);
        mParams.put("workId",workId);

        // The common fields are put before signParams so that they are in the map the sign is
        // computed from.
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

    /**
     * Returns the API method string. The delete listener passes the request itself to re-login
     * instead of this name.
     */
    public String getMethodName() {
        return method;
    }
}

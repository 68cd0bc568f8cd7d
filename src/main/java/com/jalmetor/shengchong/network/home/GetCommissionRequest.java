/*
 * Builds the signed parameter map for an index.queryCommission.tj call for one user and the range
 * given by st and et. It then adds the common fields and the sign.
 */
package com.jalmetor.shengchong.network.home;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetCommissionRequest extends BaseRequest {

    private String v = "1.0";
    private String method = "index.queryCommission.tj";


    public GetCommissionRequest(String sessionId, String userId, String st, String et) {
        mParams.put("sessionId", sessionId);
        mParams.put("userId", userId);
        mParams.put("st", st);
        mParams.put("et", et);



        // Common fields go in first and signing comes last, so the sign covers every entry put
        // above.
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

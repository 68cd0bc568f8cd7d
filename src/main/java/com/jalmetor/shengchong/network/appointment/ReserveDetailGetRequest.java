/*
 * Builds the signed parameter map for reserve.detail.get from a reservation id and a session id.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class ReserveDetailGetRequest extends BaseRequest {
    private String method = "reserve.detail.get";
    private String version = "1.0";

    /**
     * Fields go in first, then method, version and timestamp, then appKey and sign, so the map
     * passed to SignUtils already holds everything else.
     */
    public ReserveDetailGetRequest(String reserveId, String sessionId){
        mParams.put("reserveId",reserveId);
        mParams.put("sessionId",sessionId);
        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method",method);
        mParams.put("v",version);
        mParams.put("timestamp",getTimeStamp());
    }

    @Override
    public void signParams() {
        mParams.put("appKey","00000003");
        mParams.put("sign", SignUtils.sign(mParams,"1234"));
    }

    public String getMethodName() {
        return method;
    }
}

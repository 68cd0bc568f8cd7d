/*
 * Builds the signed parameter map for the reserve.list.get call: date and sessionId, then method,
 * v and a timestamp, then appKey and sign.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class ReserveListGetRequest extends BaseRequest {

    private String method = "reserve.list.get";

    private String v = "1.0";

    public ReserveListGetRequest(String strdate,String strsessionId) {
        mParams.put("date", strdate);
        mParams.put("sessionId", strsessionId);
        // Signing must come last, so the map handed to SignUtils.sign already holds every other
        // parameter, including appKey.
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
    public String getMethodName() {
        return method;
    }

}

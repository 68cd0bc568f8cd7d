/*
 * Builds the signed parameter map for pay.wx.unifiedorder, sending the caller's strpayId under the
 * key orderId.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;
import com.orhanobut.logger.Logger;

public class WechtPayRequest extends BaseRequest {


    private String method = "pay.wx.unifiedorder";

    public String getMethodName() {
        return method;
    }
    private String v = "1.0";

    public WechtPayRequest(String strsessionId, String strpayId) {
        mParams.put("sessionId", strsessionId);
        mParams.put("orderId", strpayId);
        // only the parameter names are logged, the session id stays out of the log
        Logger.d(mParams.keySet().toString());
        // The common fields, then appKey and sign, are added after the two request fields, so the
        // signer receives sessionId, orderId, method, v, timestamp and appKey together.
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

/*
 * Builds the parameter map for "pay.alipay.unifiedorder" from a session id and an order id.
 * Method, version and a fresh timestamp go in next, and the signature is added last over all
 * earlier entries.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;
import com.orhanobut.logger.Logger;

public class AlipayRequest extends BaseRequest {

    private String method = "pay.alipay.unifiedorder";
    private String v = "1.0";

    public AlipayRequest(String sessionId, String orderId) {
        mParams.put("sessionId", sessionId);

        mParams.put("orderId", orderId);
        // only the parameter names are logged, the session id stays out of the log
        Logger.d(mParams.keySet().toString());

        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method", method);
        mParams.put("v", v);

        String timestamp = getTimeStamp();
        mParams.put("timestamp", timestamp);
    }

    @Override
    public void signParams() {
        mParams.put("appKey", "YOUR_APP_KEY");
        mParams.put("sign", SignUtils.sign(mParams,"YOUR_SIGN_SECRET"));
    }

    public String getMethodName() {
        return method;
    }

}

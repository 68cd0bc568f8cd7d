/*
 * Builds the parameter map for the "wms.order.create" call from the session id, recipient details,
 * goods ids, counts and a message, all as strings. Method, version and a fresh timestamp follow,
 * and the signature is computed last over everything before it.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;
import com.orhanobut.logger.Logger;

public class CreatOrderRequest extends BaseRequest {

    private String method = "wms.order.create";
    private String v = "1.0";

    public CreatOrderRequest(String sessionId, String recipientName, String recipientPhone, String deliveryAddress, String goodsIds,String counts, String message) {
        mParams.put("sessionId", sessionId);
        mParams.put("recipientName",recipientName);
        mParams.put("recipientPhone", recipientPhone);
        mParams.put("deliveryAddress", deliveryAddress);
        mParams.put("goodsIds", goodsIds);
        mParams.put("counts",counts);
        mParams.put("message",message);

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
        // The map passed to SignUtils.sign does not yet hold sign, because the argument is
        // evaluated before the put.
        mParams.put("sign", SignUtils.sign(mParams,"YOUR_SIGN_SECRET"));
    }

    public String getMethodName() {
        return method;
    }

}

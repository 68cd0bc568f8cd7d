/*
 * Builds the signed parameter map for the wms.order.detail.get call from a session id and an order
 * id.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class OrderDetailsRequest extends BaseRequest {
    private String method = "wms.order.detail.get";
    private String version = "1.0";

    /**
     * Business fields go in first, then method, version and timestamp, and the signature last, so
     * the map handed to SignUtils already holds every other entry.
     */
    public OrderDetailsRequest(String sessionId,String orderId){
        mParams.put("sessionId",sessionId);
        mParams.put("orderId",orderId);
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
        mParams.put("appKey", "00000003");
        mParams.put("sign", SignUtils.sign(mParams, "1234"));
    }
    public String getMethodName(){
        return method;
    }
}

/*
 * Builds the signed parameters for reserve.detail.get from a session id and the id of one
 * reservation.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

public class GetReserveDetailRequest extends BaseRequest {


    private String v="1.0";
    private String method="reserve.detail.get";

    public GetReserveDetailRequest(String sessionId, String reserveId) {
        mParams.put("sessionId",sessionId);
        mParams.put("reserveId",reserveId);
        // The order matters: common fields first, then signParams, so the timestamp is in the map
        // that SignUtils.sign receives.
        setCommonParams();
        signParams();

    }

    @Override
    public void setCommonParams() {
        mParams.put("method",method);
        mParams.put("v",v);
        mParams.put("timestamp",getTimeStamp());
    }

    @Override
    public void signParams() {
        mParams.put("appKey","00000003");
        mParams.put("sign", SignUtils.sign(mParams, "1234"));
    }
}

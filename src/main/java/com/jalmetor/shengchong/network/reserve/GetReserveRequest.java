/*
 * Builds the signed parameters for reserve.list.get from a date, a user id, a status filter and a
 * session id.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

public class GetReserveRequest extends BaseRequest {

    private String method ="reserve.list.get";
    private String v="1.0";

    /**
     * Every argument is a String and they sit next to each other, so swapping two of them still
     * compiles but sends the values under the wrong keys.
     */
    public GetReserveRequest(String date, String uid, String status, String sessionId) {
        mParams.put("date" ,date);
        mParams.put("uid" ,uid);
        mParams.put("status", status);
        mParams.put("sessionId",sessionId);

        setCommonParams();
        // Signing runs last so that the timestamp set just before it is already in the map handed
        // to SignUtils.sign.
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
        mParams.put("sign", SignUtils.sign(mParams,"1234"));
    }
}

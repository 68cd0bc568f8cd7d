/*
 * Builds the signed parameters for reserve.calender.has, a query bounded by start and end times
 * for one user.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

public class GetHasReserveRequest extends BaseRequest {

    private String v="1.0";
    private String method="reserve.calender.has";

    public GetHasReserveRequest(String sessionId, String userId,String startTime,String endTime) {
        mParams.put("sessionId",sessionId);
        // The times are sent under the short keys st and et, not under their parameter names, so
        // the keys must stay as written for the request to carry the range.
        mParams.put("st",startTime);
        mParams.put("et",endTime);
        mParams.put("userId",userId);
        setCommonParams();
        // Called after setCommonParams so that method, v and timestamp are already in the map
        // passed to SignUtils.sign.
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
        mParams.put("appKey", "00000003");
        mParams.put("sign", SignUtils.sign(mParams, "1234"));
    }
}

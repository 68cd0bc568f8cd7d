/*
 * Builds the signed parameters for reserve.info.delete from a reservation id and a session id; its
 * listener passes this whole object, not a method name, to the auto login call.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class ReserveInfoDeleteRequest extends BaseRequest {
    private String method = "reserve.info.delete";
    private String version = "1.0";

    /**
     * The common fields and the signature are added after the two ids so that signing sees the
     * full map.
     */
    public ReserveInfoDeleteRequest(String reserveId,String sessionId){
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
        mParams.put("appKey", "00000003");
        mParams.put("sign", SignUtils.sign(mParams, "1234"));
    }
}

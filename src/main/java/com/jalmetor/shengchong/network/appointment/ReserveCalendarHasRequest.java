/*
 * Builds the signed parameters for the reserve.calender.has call, sending a session id, a user id
 * and the st and et values.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class ReserveCalendarHasRequest extends BaseRequest {


    private String method = "reserve.calender.has";
    private String version = "1.0";

    /**
     * The argument order is st, userId, sessionId, et, which differs from the order the values are
     * stored in, so callers must match the signature.
     */
    public ReserveCalendarHasRequest(String st,String userId,String sessionId,String et){
        mParams.put("sessionId",sessionId);
        mParams.put("userId",userId);
        mParams.put("st",st);
        mParams.put("et",et);
        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method",method);
        mParams.put("v",version);
        mParams.put("timestamp",getTimeStamp());
    }
    /**
     * 生成签名
     */
    @Override
    public void signParams() {
       mParams.put("appKey","00000003");
       mParams.put("sign", SignUtils.sign(mParams,"1234"));
    }

    /**
     * Lets a listener name this call when asking for auto login after an error.
     */
    public String getMethodName(){
        return method;
    }
}

/*
 * Builds the signed parameters for reserve.info.save: member, name, mobile, begin and end time,
 * notify number and unit, a remark, the session id and, when given, goods ids and goods info.
 */
package com.jalmetor.shengchong.network.appointment;

import android.text.TextUtils;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class ReserveInfoSaveRequest extends BaseRequest {
    private String method = "reserve.info.save";
    private String version = "1.0";

    public ReserveInfoSaveRequest(String memberId,String realName,String mobile,String goodsIds,String goodsInfo,
                                  String beginTime,String endTime,String notifyNum,String notifyUnit,String remark,String sessionId){
        mParams.put("memberId",memberId);
        mParams.put("realName",realName);
        mParams.put("mobile",mobile);
        mParams.put("beginTime",beginTime);
        mParams.put("endTime",endTime);
        mParams.put("notifyNum",notifyNum);
        mParams.put("notifyUnit",notifyUnit);
        // TextUtils.isEmpty is true for null or an empty string, so either goods field is left out
        // of the map that gets signed instead of being sent blank.
        if(!TextUtils.isEmpty(goodsIds)) {
            mParams.put("goodsIds", goodsIds);
        }
        if(!TextUtils.isEmpty(goodsInfo)) {
            mParams.put("goodsInfo", goodsInfo);
        }
        mParams.put("remark",remark);
        mParams.put("sessionId",sessionId);
        // These run last so the common fields and the signature see every field put above.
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

/*
 * Builds the signed parameters for reserve.info.update from the same fields as the save request,
 * plus the id of the reservation to change.
 */
package com.jalmetor.shengchong.network.appointment;

import android.text.TextUtils;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class ReserveInfoUpdateRequest extends BaseRequest {
    private String method = "reserve.info.update";
    private String version = "1.0";

    /**
     * Takes twelve string arguments; reserveId comes last, after sessionId, and is the only field
     * the save request lacks.
     */
    public ReserveInfoUpdateRequest(String memberId,String realName,String mobile,String goodsIds,String goodsInfo,
                                  String beginTime,String endTime,String notifyNum,String notifyUnit,String remark,String sessionId,String reserveId){
        mParams.put("memberId",memberId);
        mParams.put("realName",realName);
        mParams.put("mobile",mobile);
        mParams.put("beginTime",beginTime);
        mParams.put("endTime",endTime);
        mParams.put("notifyNum",notifyNum);
        mParams.put("notifyUnit",notifyUnit);
        // Null or empty goods ids or goods info are skipped, so the key is absent from the signed
        // map rather than sent blank.
        if(!TextUtils.isEmpty(goodsIds)) {
            mParams.put("goodsIds", goodsIds);
        }
        if(!TextUtils.isEmpty(goodsInfo)) {
            mParams.put("goodsInfo", goodsInfo);
        }
        mParams.put("remark",remark);
        mParams.put("sessionId",sessionId);
        mParams.put("reserveId",reserveId);
        // Must stay after every field put, so the timestamp, appKey and sign are added to a
        // complete map.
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

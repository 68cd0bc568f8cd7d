/*
 * Assembles the signed parameters for the wms.order.list call, filtering by pay status and paging
 * by page number and size.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class OrderListRequest extends BaseRequest {
    private String method = "wms.order.list";
    private String version = "1.0";

    /**
     * All four values are passed as strings and stored unchanged; the common fields and signature
     * are added last so signing sees the full map.
     */
    public OrderListRequest(String payStatus,String sessionId,String pageNo,String pageSize){
        mParams.put("payStatus",payStatus);
        mParams.put("sessionId",sessionId);
        mParams.put("pageNo",pageNo);
        mParams.put("pageSize",pageSize);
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

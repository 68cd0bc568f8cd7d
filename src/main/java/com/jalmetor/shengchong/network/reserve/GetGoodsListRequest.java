/*
 * Builds the signed parameters for the reserve.query.goodsByCategory call, which ReserveManager
 * sends as a GsonRequest body. The constructor adds the caller's four values first, then the
 * common fields, and appKey and sign last. That way the map handed to SignUtils.sign already holds
 * every other entry.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

public class GetGoodsListRequest extends BaseRequest {

    private String v="1.0";
    private String method="reserve.query.goodsByCategory";

    public GetGoodsListRequest(String sessionId, String categoryId, String goodsType, String pageNo) {
        mParams.put("sessionId",sessionId);
        mParams.put("categoryId",categoryId);
        mParams.put("goodsType",goodsType);
        mParams.put("pageNo",pageNo);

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

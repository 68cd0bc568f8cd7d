/*
 * Builds the signed parameters for reserve.query.category from a session id and a goods type.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.util.SignUtils;
import com.lorveto.common.network.BaseRequest;

public class GetGoodsTypeRequest extends BaseRequest {

    private String v="1.0";
    private String method="reserve.query.category";

    public GetGoodsTypeRequest(String sessionId, String goodsType) {
        mParams.put("sessionId",sessionId);
        mParams.put("goodsType",goodsType);
        // The common fields go in before signParams because SignUtils.sign is handed the map as it
        // stands; a put made after signParams would land after the sign had already been computed.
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

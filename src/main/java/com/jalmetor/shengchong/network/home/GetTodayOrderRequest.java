/*
 * Builds the signed parameter map for an index.today.orders call. It filters by transaction type,
 * operator, page number and a start and end date, then adds the common fields and the sign.
 */
package com.jalmetor.shengchong.network.home;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetTodayOrderRequest extends BaseRequest {

    private String v = "1.0";
    private String method = "index.today.orders";


    public GetTodayOrderRequest(String sessionId, String transType,String operator,String pageNo, String startDate,String endDate) {
        mParams.put("sessionId", sessionId);
        mParams.put("transType",transType);
        mParams.put("operator", operator);
        mParams.put("pageNo", pageNo);
        mParams.put("startDate", startDate);
        mParams.put("endDate", endDate);
        // Common fields come before signing so the sign covers every entry. An entry added after
        // signParams would be left out of the sign.
        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method", method);
        mParams.put("v", v);
        mParams.put("timestamp", getTimeStamp());
    }

    @Override
    public void signParams() {
        mParams.put("appKey", "YOUR_APP_KEY");
        mParams.put("sign", SignUtils.sign(mParams, "YOUR_APP_SECRET"));
    }
}

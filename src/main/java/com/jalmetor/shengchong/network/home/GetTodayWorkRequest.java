/*
 * Builds a signed index.today.orders call like GetTodayOrderRequest. It sends only session,
 * transaction type, operator and page number, with no startDate or endDate entries.
 */
package com.jalmetor.shengchong.network.home;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetTodayWorkRequest extends BaseRequest {

    private String v = "1.0";
    /**
     * Same method name as GetTodayOrderRequest, so both requests call the same server method and
     * differ only in the parameters they send.
     */
    private String method = "index.today.orders";


    public GetTodayWorkRequest(String sessionId, String transType, String operator, String pageNo) {
        mParams.put("sessionId", sessionId);
        mParams.put("transType",transType);
        mParams.put("operator", operator);
        mParams.put("pageNo", pageNo);
        // setCommonParams runs before signParams so that method, v and timestamp are among the
        // signed entries.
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

/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which is closed and can't be had: a pay
 * request built from the server's prepaid order (pay.wx.unifiedorder).
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    @Override
    public int getType() {
        return 5;
    }
}

/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which is closed and can't be had: the
 * result of a pay request (type 5).
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;

    @Override
    public int getType() {
        return 5;
    }
}

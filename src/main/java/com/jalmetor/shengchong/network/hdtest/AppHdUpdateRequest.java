/*
 * Builds the signed parameter map for an app.hd.update call from the app version and device type.
 * It then adds method, version and timestamp, and finally appKey and sign, in that order.
 */
package com.jalmetor.shengchong.network.hdtest;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class AppHdUpdateRequest extends BaseRequest {

    private String method = "app.hd.update";
    private String v = "1.0";

    public AppHdUpdateRequest(String appVer, String devType) {
        mParams.put("appVer",appVer);
        mParams.put("devType",devType);
        // Runs after both arguments are put, so the sign computed in signParams covers them.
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

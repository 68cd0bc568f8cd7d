/*
 * Builds the signed parameters for a goods.list.get call: an optional search key, a page number, a
 * category id and the session id. The constructor then adds method, v and timestamp, and signs
 * last so every earlier entry is covered by sign.
 */
package com.jalmetor.shengchong.network.appointment;

import android.text.TextUtils;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

/**
 * 商品列表Request
 */

public class GoodsListGetRequest extends BaseRequest {
    private String method = "goods.list.get";
    private String v = "1.0";

    public GoodsListGetRequest(String queryKey, int pageNo, int categoryId, String sessionId) {
        // TextUtils.isEmpty is true for both null and "", so a blank search leaves queryKey out of
        // the map instead of sending an empty value.
        if (!TextUtils.isEmpty(queryKey)) {
            mParams.put("queryKey", queryKey);
        }
        // Example: pageNo 2 and categoryId 7 are stored as the strings "2" and "7".
        mParams.put("pageNo", String.valueOf(pageNo));
        mParams.put("categoryId", String.valueOf(categoryId));

        mParams.put("sessionId", sessionId);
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

    public String getMethodName() {
        return method;
    }
}

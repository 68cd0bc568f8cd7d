/*
 * Builds the signed parameters for a member.list.get call: an optional search key, a page number
 * and the session id. It then adds method, v and timestamp, and calls signParams last so sign
 * covers all earlier entries.
 */
package com.jalmetor.shengchong.network.appointment;

import android.text.TextUtils;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

/**
 * 会员列表Request
 */

public class MemberListGetRequest extends BaseRequest {
    private String method = "member.list.get";
    private String v = "1.0";

    public MemberListGetRequest(String queryKey, int pageNo, String sessionId) {
        // TextUtils.isEmpty treats both null and "" as empty, so a blank search omits queryKey
        // from the map.
        if (!TextUtils.isEmpty(queryKey)) {
            mParams.put("queryKey", queryKey);
        }
        // Example: pageNo 3 is stored as the string "3".
        mParams.put("pageNo", String.valueOf(pageNo));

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

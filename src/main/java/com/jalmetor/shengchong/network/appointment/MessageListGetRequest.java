/*
 * Builds the signed parameters for a message.list.get call from a published value and a session
 * id. Both are put as given, then method, v and timestamp are added, and signing comes last so
 * sign covers every entry.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class MessageListGetRequest extends BaseRequest {
    private String method = "message.list.get";
    private String v = "1.0";

    public MessageListGetRequest(String published, String sessionId) {
        // published is stored unchecked, so whatever string the caller passes is sent and signed.
        mParams.put("published", published);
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

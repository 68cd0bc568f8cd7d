/*
 * Builds and signs the parameters for one page of work.list.get. The order is the call fields,
 * then method, version and timestamp, then appKey and the signature over everything before it.
 * pageNo is sent as its decimal string, so 2 becomes "2". creator is added only when it is
 * non-empty.
 */
package com.jalmetor.shengchong.network.work;

import android.text.TextUtils;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class WorkListGetRequest extends BaseRequest {

    private String method = "work.list.get";
    private String v = "1.0";

    public WorkListGetRequest(String memberId, int pageNo, String creator, String ssid, String workType) {

        mParams.put("memberId", memberId);
        mParams.put("pageNo", String.valueOf(pageNo));
        mParams.put("workType", workType);
        mParams.put("sessionId", ssid);

        if (!TextUtils.isEmpty(creator))
            mParams.put("creator", creator);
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
        mParams.put("appKey", "00000003");
        mParams.put("sign", SignUtils.sign(mParams, "1234"));
    }

    /**
     * WorkListGetListener uses this to name the call when it asks AccountManager to log in again
     * after error 21.
     */
    public String getMethodName() {
        return method;
    }


}

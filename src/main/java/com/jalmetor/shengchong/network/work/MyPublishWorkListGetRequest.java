/*
 * Builds the signed parameter map for the "work.list.get" call. Caller values go in first, then
 * method, version and timestamp, and last appKey and a sign computed over everything already in
 * the map.
 */
package com.jalmetor.shengchong.network.work;

import android.text.TextUtils;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class MyPublishWorkListGetRequest extends BaseRequest {
    private String method = "work.list.get";
    private String v = "1.0";

    public MyPublishWorkListGetRequest(String memberId, int pageNo, String creator, String sessionId,String workType) {

        mParams.put("memberId",memberId);
        mParams.put("pageNo",String.valueOf(pageNo));
        mParams.put("workType", workType);
        mParams.put("sessionId",sessionId);
        // creator is sent only when non-empty, so null or "" leaves the key out of the map and out
        // of the signature.
        if(!TextUtils.isEmpty(creator)) {
            mParams.put("creator",creator);
        }

        // signParams reads mParams as it stands, so the common fields must be put first or they
        // would be missing from the map passed to SignUtils.sign.
        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method",this.method);
        mParams.put("v",this.v);
        mParams.put("timestamp",getTimeStamp());
    }

    @Override
    public void signParams() {
        mParams.put("appKey","YOUR_APP_KEY");
        mParams.put("sign", SignUtils.sign(mParams,"YOUR_APP_SECRET"));
    }

    /**
     * Used by the listener to name this call in the re-login request.
     */
    public String getMethodName() {
        return method;
    }
}

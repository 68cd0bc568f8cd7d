/*
 * Builds the signed parameters for "work.comment.list.get": sessionId, pageNo and workId, then the
 * common fields, then appKey and sign.
 */
package com.jalmetor.shengchong.network.work;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class WorkCommentListGetRequest extends BaseRequest {
    private String method = "work.comment.list.get";
    private String v = "1.0";

    public WorkCommentListGetRequest(String workId, int pageNo, String sessionId) {

        mParams.put("sessionId", sessionId);
        // pageNo is put as text, for example 2 becomes "2", like every other value in the map.
        mParams.put("pageNo",String.valueOf(pageNo));
        mParams.put("workId",workId);

        // Common fields are put before signing so that method, v and timestamp are in the map the
        // signature is computed from.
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

    public String getMethodName() {
        return method;
    }
}

/*
 * Builds the signed parameters for "work.comment.submit" from the comment text, the work id and
 * the session id.
 */
package com.jalmetor.shengchong.network.work;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class WorkCommentSubmitRequest extends BaseRequest {
    private String method = "work.comment.submit";
    private String v = "1.0";

    public WorkCommentSubmitRequest( String comment, String workId, String sessionId) {

        // Each value is put unchecked, whereas optional fields in other requests are skipped when
        // empty.
        mParams.put("comment", comment );
        mParams.put("workId", workId);
        mParams.put("sessionId", sessionId);

        // Signing must come after the common fields so that they are in the map handed to
        // SignUtils.sign.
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

}

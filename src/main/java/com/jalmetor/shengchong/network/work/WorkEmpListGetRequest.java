/*
 * Builds the signed parameters for "work.emp.list.get". An optional query key is added, then the
 * session id, the common fields, appKey and sign.
 */
package com.jalmetor.shengchong.network.work;

import android.text.TextUtils;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class WorkEmpListGetRequest extends BaseRequest {
    private String method = "work.emp.list.get";
    private String v = "1.0";

    public WorkEmpListGetRequest(String queryKey, String sessionId) {

        // A null or empty queryKey is left out, so the request carries no filter key and the
        // signature covers one fewer field.
        if(!TextUtils.isEmpty(queryKey)) {
            mParams.put("queryKey", queryKey);
        }
        mParams.put("sessionId", sessionId);

        // Order matters: signing reads the map as filled so far, so the common fields must already
        // be in it.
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

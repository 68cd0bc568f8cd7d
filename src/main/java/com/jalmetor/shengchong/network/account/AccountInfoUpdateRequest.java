/*
 * Builds the signed parameter map for account.info.update. The constructor puts the caller's
 * fields in first, then method, version and timestamp, and signs last, so the map passed to
 * SignUtils.sign already holds every other entry.
 */
package com.jalmetor.shengchong.network.account;

import android.text.TextUtils;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class AccountInfoUpdateRequest extends BaseRequest {
    private String method = "account.info.update";
    private String version = "1.0";
    public AccountInfoUpdateRequest(String realName,String headImage,String sessionId) {
        mParams.put("realName", realName);
        if(!TextUtils.isEmpty(headImage)){
            mParams.put("headImage",headImage);
        }else{
            // A null or empty headImage is still sent, as an empty string, instead of being left
            // out.
            mParams.put("headImage","");
        }
        mParams.put("sessionId", sessionId);
        setCommonParams();
        signParams();
    }

    @Override
    public void setCommonParams() {
        mParams.put("method", method);
        mParams.put("v", version);
        mParams.put("timestamp", getTimeStamp());
    }

    @Override
    public void signParams() {
        mParams.put("appKey", "00000003");
        mParams.put("sign", SignUtils.sign(mParams, "1234"));
    }
}

/*
 * Builds the parameters for a work.info.save call and signs them, all inside the constructor, so
 * the request is ready to send as soon as it is built. Optional fields are added only when they
 * are non-empty. The method name, version and timestamp are added next, and appKey and sign come
 * last.
 */
package com.jalmetor.shengchong.network.work;

import android.text.TextUtils;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

// 创建圈子信息
public class WorkInfoSaveRequest extends BaseRequest {

    private String method = "work.info.save";
    private String v = "1.0";

    public WorkInfoSaveRequest(String paramType, String content, String image, String refEmpIds, String memberId, String remindTime, String workType, String sessionId) {
        // TextUtils.isEmpty is true for both null and zero-length strings, so in either case the
        // key is left out of the map altogether.
        if (!TextUtils.isEmpty(paramType))
            mParams.put("type", paramType);

        if (!TextUtils.isEmpty(image))
            mParams.put("image", image);

        // Unlike the fields around it, content is put without any check, so it is always present
        // as a key.
        mParams.put("content", content);

        if (!TextUtils.isEmpty(refEmpIds)) {
            mParams.put("refEmpIds", refEmpIds);
        }

        if (!TextUtils.isEmpty(memberId)) {
            mParams.put("memberId", memberId);
        }


        if (!TextUtils.isEmpty(remindTime)) {
            mParams.put("remindTime", remindTime);
        }

        mParams.put("sessionId", sessionId);
        mParams.put("workType", workType);
        // The common fields must be in the map before signParams runs, because that method passes
        // the map as it stands to SignUtils.sign.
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
        // appKey is put first, so it is part of the map that gets signed; sign itself is added
        // only after the signature is computed.
        mParams.put("sign", SignUtils.sign(mParams, "1234"));
    }
}

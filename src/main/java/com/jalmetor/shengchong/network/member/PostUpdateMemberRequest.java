/*
 * Builds the signed parameter map for member.info.update from the twelve strings passed in, each
 * keyed by its own name, then adds method, version and timestamp, and finally appKey and the sign.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class PostUpdateMemberRequest extends BaseRequest {
    private String v = "1.0";
    private String method = "member.info.update";

    public PostUpdateMemberRequest(String sessionId, String id, String mobile, String memberCardId,
                                   String memberName, String nick, String sex, String address, String birthday,
                                   String level, String isLevelLock, String remark) {
        mParams.put("sessionId", sessionId);
        // Unlike the add request, this map also carries id, address and isLevelLock, and it has no
        // tagIdList.
        mParams.put("id", id);
        mParams.put("mobile", mobile);
        mParams.put("memberCardId", memberCardId);
        mParams.put("memberName", memberName);
        mParams.put("nick", nick);
        mParams.put("sex", sex);
        mParams.put("address", address);
        mParams.put("birthday", birthday);
        mParams.put("level", level);
        mParams.put("isLevelLock", isLevelLock);
        mParams.put("remark", remark);
        setCommonParams();
        // As in every request here, signing must stay after all the puts so the sign covers them.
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
}

/*
 * Builds the signed parameter map for the member.info.save call from the new member's fields, then
 * adds method, version, timestamp, appKey and the sign.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class PostAddMemberRequest extends BaseRequest {
    private String v = "1.0";
    private String method = "member.info.save";

    public PostAddMemberRequest(String sessionId, String memberName, String memberCardId, String mobile,
                                String remark, String nick, String sex, String birthday, String level, String tagIdList) {
        mParams.put("sessionId", sessionId);
        mParams.put("memberName", memberName);
        mParams.put("memberCardId", memberCardId);
        mParams.put("mobile", mobile);
        mParams.put("remark", remark);
        mParams.put("nick", nick);
        mParams.put("sex", sex);
        mParams.put("birthday", birthday);
        mParams.put("level", level);
        // tagIdList is sent as one string, so any joining of several ids must be done by the
        // caller.
        mParams.put("tagIdList", tagIdList);
        setCommonParams();
        // Signing comes last so the sign is computed over all ten fields plus the common entries
        // and appKey.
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

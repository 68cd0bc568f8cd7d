/*
 * Builds the signed parameter map for a member tag update: first the caller's session, member and
 * tag list values, then method, version and timestamp, then the app key and a signature over all
 * of them.
 */
package com.jalmetor.shengchong.network.member;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class PostUpdateMemberTagRequest extends BaseRequest {
	private String v = "1.0";
	private String method = "member.tag.update";
	
	public PostUpdateMemberTagRequest(String sessionId, String memberId, String tagIdList) {
		mParams.put("sessionId", sessionId);
		mParams.put("memberId", memberId);
		mParams.put("tagIdList", tagIdList);
		
		// setCommonParams must run before signParams so that method, version and timestamp are
		// covered by the signature, and sign is added only after it is computed.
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
		String sign = SignUtils.sign(mParams, "1234");
		mParams.put("sign", sign);
	}

}

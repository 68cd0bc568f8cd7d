/*
 * Packs a new reservation's name, mobile, member, goods, time window, notify settings and remark
 * into request parameters, then adds method reserve.info.save, version, timestamp, app key and a
 * signature.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class AddReserveRequest extends BaseRequest {
	private String v = "1.0";
	private String method = "reserve.info.save";
	
	public AddReserveRequest(String sessionId, String realName, String mobile, String memberId,
			String goodsIds, String goodsInfo, String beginTime, String endTime, String notifyNum,
			String notifyUnit, String remark) {
		mParams.put("sessionId", sessionId);
		mParams.put("realName", realName);
		mParams.put("mobile", mobile);
		mParams.put("memberId", memberId);
		mParams.put("goodsIds", goodsIds);
		mParams.put("goodsInfo", goodsInfo);
		mParams.put("beginTime", beginTime);
		mParams.put("endTime", endTime);
		mParams.put("notifyNum", notifyNum);
		mParams.put("notifyUnit", notifyUnit);
		mParams.put("remark", remark);
		
		// The signature covers only the entries present when signParams runs, so every field must
		// be put in before these two calls, and sign itself goes in last.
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
		mParams.put("appKey", "YOUR_APP_KEY");
		String sign = SignUtils.sign(mParams, "YOUR_APP_SECRET");
		mParams.put("sign", sign);
	}
}

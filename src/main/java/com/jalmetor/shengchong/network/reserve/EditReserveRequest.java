/*
 * Builds the signed parameters for method reserve.info.update: reserveId picks the reservation,
 * and the remaining fields carry its new contact, member, goods, time window, notify settings and
 * remark.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class EditReserveRequest extends BaseRequest{
	private String v = "1.0";
	private String method = "reserve.info.update";
	
	public EditReserveRequest(String sessionId, String reserveId,String realName, String mobile, String memberId,
			String goodsIds, String goodsInfo, String beginTime, String endTime, String notifyNum,
			String notifyUnit, String remark) {
		mParams.put("sessionId", sessionId);
		// Apart from this key, the parameter keys match those that AddReserveRequest sends.
		mParams.put("reserveId", reserveId);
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
		
		// Every field must be in place before these calls, because the signature covers only the
		// entries present when signParams runs, and sign is added last.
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

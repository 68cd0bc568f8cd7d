/*
 * Builds the signed parameters that cancel one reservation, identified by reserveId, under method
 * reserve.info.cancel.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class CancelReserveRequest extends BaseRequest {
	private String v = "1.0";
	private String method = "reserve.info.cancel";
	
	public CancelReserveRequest(String sessionId, String reserveId) {
		mParams.put("sessionId", sessionId);
		mParams.put("reserveId", reserveId);
		
		// Common params are added before signing so the signature covers them, and sign is added
		// last.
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

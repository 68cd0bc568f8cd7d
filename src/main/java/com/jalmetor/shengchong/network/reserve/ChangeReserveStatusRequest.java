/*
 * Builds the signed parameters for method reserve.info.operate, passing the caller's new status
 * string through unchanged for one reserveId.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class ChangeReserveStatusRequest extends BaseRequest {
	private String v = "1.0";
	private String method = "reserve.info.operate";
	
	public ChangeReserveStatusRequest(String sessionId, String reserveId, String status) {
		mParams.put("sessionId", sessionId);
		mParams.put("reserveId", reserveId);
		// The key status here is the requested reservation state, not the event status code.
		mParams.put("status", status);
		
		// Common params must precede signing so they are covered by the signature, and sign is
		// added last.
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

/*
 * Builds the signed parameters for an order detail lookup, and the caller's idno is sent under the
 * key orderId.
 */
package com.jalmetor.shengchong.network.order;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetOrderDetailRequest extends BaseRequest {
	private String method = "order.detail.get";
	private String v = "1.0";
	
	public GetOrderDetailRequest(String sessionId, String idno) {
		mParams.put("sessionId", sessionId);
		mParams.put("orderId", idno);
		
		// Method, version and timestamp go in before signing so the signature covers them, and the
		// sign entry itself is added last.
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

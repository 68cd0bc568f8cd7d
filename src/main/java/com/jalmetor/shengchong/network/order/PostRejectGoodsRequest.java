/*
 * Builds the signed parameters for method order.detail.tk, carrying the member, order, goods,
 * tkFee, isTkGivenCzFee and payType values as given.
 */
package com.jalmetor.shengchong.network.order;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class PostRejectGoodsRequest extends BaseRequest {
	private String method = "order.detail.tk";
	private String v = "1.0";
	
	public PostRejectGoodsRequest(String sessionId, String memberId ,String orderId ,String goodsId  ,String tkFee,String isTkGivenCzFee,String payType) {
		mParams.put("sessionId", sessionId);
		mParams.put("memberId", memberId);
		mParams.put("orderId", orderId);
		mParams.put("goodsId", goodsId);
		mParams.put("tkFee", tkFee);
		mParams.put("isTkGivenCzFee", isTkGivenCzFee);
		mParams.put("payType", payType);
		
		// Common params must come before signParams so that method, version and timestamp are
		// covered by the signature, and sign is added last.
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

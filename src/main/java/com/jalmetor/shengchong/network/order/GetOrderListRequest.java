/*
 * Collects the order list filters and the page number into the request parameters, then adds
 * method, version, timestamp, app key and a signature computed over all of them.
 */
package com.jalmetor.shengchong.network.order;

import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.util.SignUtils;

public class GetOrderListRequest extends BaseRequest {
	private String method = "order.list.get";
	private String v = "1.0";
		
	public GetOrderListRequest(String sessionId, String queryKey, String orderStatus, String orderType, String payType, 
			String serviceType, String goodsName, String startTime, String endTime, String operator, String pageNo) {
		mParams.put("sessionId", sessionId);
		mParams.put("queryKey", queryKey);
		mParams.put("orderStatus", orderStatus);
		mParams.put("orderType", orderType);
		mParams.put("payType", payType);
		mParams.put("serviceType", serviceType);
		mParams.put("goodsName", goodsName);
		// The start and end times are sent under the short keys st and et, not under their
		// parameter names.
		mParams.put("st", startTime);
		mParams.put("et", endTime);
		mParams.put("operator", operator);
		mParams.put("pageNo", pageNo);
		
		// The order matters: common params are added before signParams so they are signed, and
		// sign is added only after it has been computed.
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

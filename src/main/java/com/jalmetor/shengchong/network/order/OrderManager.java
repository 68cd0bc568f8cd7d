/*
 * Single shared entry point for order calls. Each public method checks for an active network,
 * builds a signed request object, and wraps it with RequestBuilder into a Gson-parsed POST to
 * AppConfig.apiUrl, which it hands to NetworkManager. Results never come back through a return
 * value: a new listener for each call posts an event such as GetOrderListEvent to EventBus. A
 * false return means nothing was sent and no event will follow, so callers must handle that case
 * themselves.
 */
package com.jalmetor.shengchong.network.order;

import com.android.volley.ex.GsonRequest;
import com.lorveto.common.network.BaseResponse;
import com.lorveto.common.network.NetworkManager;
import com.lorveto.common.network.RequestBuilder;
import com.lorveto.common.util.NetworkUtils;
import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.network.BaseManager;

public class OrderManager extends BaseManager {
	/**
	 * Obtained once when the singleton is built and reused for every request.
	 */
	protected NetworkManager netWork = NetworkManager.getInstance();
	
	private OrderManager() {
		
	}
	
	public static OrderManager getInstance() {
		return InstanceHolder.instance;
	}
	
	/**
	 * The holder class is initialized only when getInstance first touches it, and JVM class
	 * initialization runs that creation once.
	 */
	public static class InstanceHolder {
		private static OrderManager instance = new OrderManager();
	}
	
	
	public boolean getOrderList(String sessionId, String queryKey, String orderStatus, String orderType, String payType, 
			String serviceType, String goodsName, String startTime, String endTime, String operator, String pageNo) {
		// True means the request was queued, not that it succeeded; the outcome arrives later as a
		// GetOrderListEvent.
		if (NetworkUtils.isActiveNetworkAvailable()) {
			GetOrderListRequest request = new GetOrderListRequest(sessionId, queryKey, orderStatus, orderType, payType, serviceType, 
					goodsName, startTime, endTime, operator, pageNo);
			getOrderList(request);
			return true;
		} else {
			return false;
		}
	}
	
	
	
	private void getOrderList(GetOrderListRequest request) {
		GetOrderListListener listener = new GetOrderListListener();
		// The same listener serves as both success and error listener, so both paths end as one
		// event type, and the request object becomes the POST body.
		GsonRequest<GetOrderListResponse> req = new RequestBuilder<GetOrderListResponse>()
			.setPOST()
			.setUrl(AppConfig.apiUrl)
			.setBody(request)
			.setRespClazz(GetOrderListResponse.class)
			.setLsn(listener).setErrLsn(listener)
			.create(getUserAgent());
		
		netWork.doRequest(req);
	}
	
	public boolean getOrderDetail(String sessionId, String idno) {
		if (NetworkUtils.isActiveNetworkAvailable()) {
			GetOrderDetailRequest request = new GetOrderDetailRequest(sessionId, idno);
			getOrderDetail(request);
			return true;
		} else {
			return false;
		}
	}
	
	private void getOrderDetail(GetOrderDetailRequest request) {
		GetOrderDetailListener listener = new GetOrderDetailListener();
		GsonRequest<GetOrderDetailResponse> req = new RequestBuilder<GetOrderDetailResponse>()
			.setPOST()
			.setUrl(AppConfig.apiUrl)
			.setBody(request)
			.setRespClazz(GetOrderDetailResponse.class)
			.setLsn(listener).setErrLsn(listener)
			.create(getUserAgent());
		
		netWork.doRequest(req);
	}
	
	
	public boolean postRejectGoods(String sessionId,String memberId ,String orderId ,String goodsId  ,String tkFee,
			String isTkGivenCzFee,String payType) {
		if (NetworkUtils.isActiveNetworkAvailable()) {
			PostRejectGoodsRequest request = new PostRejectGoodsRequest(sessionId, memberId, orderId, goodsId, tkFee, isTkGivenCzFee, payType);
			postRejectGoods(request);
			return true;
		} else {
			return false;
		}
	}
	
	private void postRejectGoods(PostRejectGoodsRequest request) {
		PostRejectGoodsListener listener = new PostRejectGoodsListener();
		// Replies to a goods rejection are parsed only as the generic BaseResponse.
		GsonRequest<BaseResponse> req = new RequestBuilder<BaseResponse>()
			.setPOST()
			.setUrl(AppConfig.apiUrl)
			.setBody(request)
			.setRespClazz(BaseResponse.class)
			.setLsn(listener).setErrLsn(listener)
			.create(getUserAgent());
		
		netWork.doRequest(req);
	}
	
}

/*
 * Single entry point for the appointment, shop, order and payment calls, all sent as POSTs to
 * AppConfig.apiUrl. Each boolean call method checks for an active network, builds the call's
 * request object and wires it to a listener in a GsonRequest, then queues that on NetworkManager.
 * The same listener is the success and the error handler, and results reach the app later through
 * it, not through the return value. Each such method returns true when a request was queued and
 * false when no network was available, in which case nothing is built or sent.
 */
package com.jalmetor.shengchong.network.appointment;

import com.android.volley.ex.GsonRequest;
import com.lorveto.common.network.NetworkManager;
import com.lorveto.common.network.RequestBuilder;
import com.lorveto.common.network.SimpleBooleanResponse;
import com.lorveto.common.util.NetworkUtils;
import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.network.BaseManager;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends BaseManager; the inherited getUserAgent value is passed to every request builder here.
 */
public class AppointmentManager extends BaseManager {
    /**
     * Private, so the only instance is the one held by InstanceHolder.
     */
    private AppointmentManager() {}
    /**
     * Holder idiom: the JVM initialises this nested class once, on the first getInstance call, so
     * the manager is created lazily without explicit locking.
     */
    private static class InstanceHolder {
        private static AppointmentManager instance = new AppointmentManager();
    }
    public static AppointmentManager getInstance() {
        return InstanceHolder.instance;
    }
    /**
     * Set at construction from the NetworkManager singleton; every send path in this class queues
     * its GsonRequest here.
     */
    protected NetworkManager network = NetworkManager.getInstance();


    /**
     * Overloads the private memberListGet(MemberListGetRequest); Java picks by argument types, so
     * this three-argument form is the public entry that checks the network first.
     */
    public boolean memberListGet(String sessionId, int page, String keyword ) {
        boolean haveNetwork = false;
        // The connectivity check comes before anything is built. Offline, memberListGet(session,
        // 1, "") returns false, no request object exists and no listener or event will follow, so
        // the caller must handle the false itself.
        if (NetworkUtils.isActiveNetworkAvailable()) {
            MemberListGetRequest request = new MemberListGetRequest(sessionId, page, keyword);
            memberListGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }
    /** 社区商品分类列表 */
    public boolean goodsCategoryListGet(String categoryId) {
        // Goods-category list for one categoryId; GoodsCategoryListGetListener receives the reply,
        // parsed as GoodsCategoryListGetResponse.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            GoodsCategoryListGetRequest request = new GoodsCategoryListGetRequest(categoryId);
            goodsCategoryListGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }

    /** 取社区商品列表 */
    public boolean goodsListGet(String  sessionId , int page, int pageSize, String categoryId ) {
        // Paged goods list with page and pageSize as ints. The later goodsList takes its paging as
        // strings and uses a different request and response type.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            GoodsListGetRequest request = new GoodsListGetRequest(sessionId , page, pageSize, categoryId );
            goodsListGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }
    /** 保存预约 */
    public boolean reserveInfoSave(String sessionId , String memberCardId , String orderTime , String remark , String orderDate , String orderSex , String orderPeople , String orderService , String orderType , String overTime , String orderId  ) {
        // All eleven values are strings passed to ReserveInfoSaveRequest in the same order; the
        // reply is parsed as the shared SimpleBooleanResponse.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            ReserveInfoSaveRequest request = new ReserveInfoSaveRequest(sessionId , memberCardId , orderTime , remark , orderDate , orderSex , orderPeople , orderService , orderType , overTime , orderId);
            reserveInfoSave(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }
    /** 预约列表地址 */
    public boolean reserveListGet(String sessionId, String orderType) {
        // Reservation list filtered by orderType; the reply is parsed as ReserveListGetResponse.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            ReserveListGetRequest request = new ReserveListGetRequest(sessionId, orderType);
            reserveListGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }
    /** 修改预约 */
    public boolean reserveInfoUpdate(String sessionId , String memberCardId , String orderTime , String remark , String orderDate , String orderSex , String orderPeople , String orderService , String orderType , String overTime , String orderId , String reserveId ) {
        // Same fields as reserveInfoSave plus reserveId as the twelfth; the reply is also parsed
        // as SimpleBooleanResponse.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            ReserveInfoUpdateRequest request = new ReserveInfoUpdateRequest(sessionId , memberCardId , orderTime , remark , orderDate , orderSex , orderPeople , orderService , orderType , overTime , orderId , reserveId);
            reserveInfoUpdate(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }
    /** 删除预约 */
    public boolean reserveInfoDelete(String sessionId, String orderId) {
        // Arguments reach ReserveInfoDeleteRequest as (orderId, sessionId), the reverse of this
        // method's own parameter order.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            ReserveInfoDeleteRequest request = new ReserveInfoDeleteRequest(orderId, sessionId);
            reserveInfoDelete(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }
    /** 预约详情 */
    public boolean reserveDetailGet(String sessionId, String orderId) {
        // Detail for one reservation; the reply is parsed as ReserveDetailGetResponse.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            ReserveDetailGetRequest request = new ReserveDetailGetRequest(sessionId, orderId);
            reserveDetailGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }
    /** 获取站内信列表 */
    public boolean messageListGet(String sessionId, String messageType) {
        // MessageListGetRequest receives messageType first and sessionId second, the reverse of
        // this method's parameters.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            MessageListGetRequest request = new MessageListGetRequest(messageType, sessionId);
            messageListGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }
    /**
     * Private half of memberListGet, reached only after the network check.
     */
    private void memberListGet(MemberListGetRequest request) {
        // A fresh listener is created for each call and given the request it answers.
        MemberListGetListener listener = new MemberListGetListener(request);
        // The request object is the body, the JSON reply is parsed into MemberListGetResponse, and
        // the same listener is registered for both success and error, so one class sees both
        // outcomes.
        GsonRequest clientRequest = new RequestBuilder<MemberListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(MemberListGetResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        // Hands the built request to the shared NetworkManager; the outcome goes to the listener
        // and nothing is returned here.
        network.doRequest(clientRequest);
    }
    /** 社区商品分类列表 */
    private void goodsCategoryListGet(GoodsCategoryListGetRequest request) {
        // The category request is passed to its own listener, matching the pattern used by every
        // private send method.
        GoodsCategoryListGetListener listener = new GoodsCategoryListGetListener(request);
        GsonRequest clientRequest = new RequestBuilder<GoodsCategoryListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GoodsCategoryListGetResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }
    /** 取社区商品列表 */
    private void goodsListGet(GoodsListGetRequest request) {
        GoodsListGetListener listener = new GoodsListGetListener(request);
        GsonRequest clientRequest = new RequestBuilder<GoodsListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GoodsListGetResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }
    /** 保存预约 */
    private void reserveInfoSave(ReserveInfoSaveRequest request) {
        // Save, update and delete all parse their reply as SimpleBooleanResponse rather than a
        // call-specific type.
        ReserveInfoSaveListener listener = new ReserveInfoSaveListener(request);
        GsonRequest clientRequest = new RequestBuilder<SimpleBooleanResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(SimpleBooleanResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }
    /** 修改预约 */
    private void reserveInfoUpdate(ReserveInfoUpdateRequest request) {
        ReserveInfoUpdateListener listener = new ReserveInfoUpdateListener(request);
        GsonRequest clientRequest = new RequestBuilder<SimpleBooleanResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(SimpleBooleanResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }
    /** 预约列表地址 */
    private void reserveListGet(ReserveListGetRequest request) {
        // ReserveListGetListener handles the reply for reserveListGet.
        ReserveListGetListener listener = new ReserveListGetListener(request);
        GsonRequest clientRequest = new RequestBuilder<ReserveListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(ReserveListGetResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }
    /** 预约详情 */
    private void reserveDetailGet(ReserveDetailGetRequest request) {
        // ReserveDetailGetListener handles the reply, parsed as ReserveDetailGetResponse.
        ReserveDetailGetListener listener = new ReserveDetailGetListener(request);
        GsonRequest clientRequest = new RequestBuilder<ReserveDetailGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(ReserveDetailGetResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }
    /** 删除预约 */
    private void reserveInfoDelete(ReserveInfoDeleteRequest request) {
        ReserveInfoDeleteListener listener = new ReserveInfoDeleteListener(request);
        GsonRequest clientRequest = new RequestBuilder<SimpleBooleanResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(SimpleBooleanResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }
    /** 获取站内信列表 */
    private void messageListGet(MessageListGetRequest request) {
        Set<Map.Entry<String, String>> entries = request.getRequestParams().entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
        }
        // MessageListGetListener receives the reply, parsed as MessageListGetResponse.
        MessageListGetListener listener = new MessageListGetListener(request);
        GsonRequest clientRequest = new RequestBuilder<MessageListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(MessageListGetResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }

    /**
     * orderList and orderpayList build the same OrderListRequest from the same four string
     * arguments. They differ only in which private method, and so which listener, handles the
     * reply.
     */
    public boolean orderList(String session_token, String status, String page, String per_page) {
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            OrderListRequest request = new OrderListRequest(session_token, status, page, per_page);
            orderListGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }

    public boolean orderpayList(String session_token, String status, String page, String per_page) {
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            OrderListRequest request = new OrderListRequest(session_token, status, page, per_page);
            // Routes to orderpayListGet, where OrderPayListGetListener receives a reply of the
            // same OrderListGetResponse type that orderList uses.
            orderpayListGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }

    private void orderListGet(OrderListRequest request) {
        Set<Map.Entry<String, String>> entries = request.getRequestParams().entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
        }
        // OrderListGetListener is what distinguishes this path from orderpayListGet, which uses
        // OrderPayListGetListener on the same response class.
        OrderListGetListener listener = new OrderListGetListener(request);
        GsonRequest clientRequest = new RequestBuilder<OrderListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(OrderListGetResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);

    }
    // 商品分类
    public boolean goodsType(String session_token) {
        // Takes only the session token; the reply is parsed as GoodsTypeGetResponse by
        // GoodsTypeGetListener.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            GoodsTypeRequest request = new GoodsTypeRequest(session_token);
            goodsTypeGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }


    private void orderpayListGet(OrderListRequest request) {
        Set<Map.Entry<String, String>> entries = request.getRequestParams().entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
        }
        OrderPayListGetListener listener = new OrderPayListGetListener(request);
        GsonRequest clientRequest = new RequestBuilder<OrderListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(OrderListGetResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);

    }

    private void goodsTypeGet(GoodsTypeRequest request) {
        Set<Map.Entry<String, String>> entries = request.getRequestParams().entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
        }
        GoodsTypeGetListener listener = new GoodsTypeGetListener(request);
        GsonRequest clientRequest = new RequestBuilder<GoodsTypeGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GoodsTypeGetResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }

    /**
     * Uses GoodsListRequest and GoodsListResponse, separate from the earlier goodsListGet pair;
     * page and per_page arrive as strings.
     */
    public boolean goodsList(String session_token, String cat_id, String shop_id, String goods_sn, String page, String per_page) {
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            GoodsListRequest request = new GoodsListRequest(session_token,cat_id, shop_id, goods_sn, page, per_page);
            goodsListGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }
    /**
     * Overload of goodsListGet chosen by the GoodsListRequest argument type. The other overload
     * takes GoodsListGetRequest and uses different listener and response classes.
     */
    private void goodsListGet(GoodsListRequest request) {
        Set<Map.Entry<String, String>> entries = request.getRequestParams().entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
        }
        GoodsListListener listener = new GoodsListListener(request);
        GsonRequest clientRequest = new RequestBuilder<GoodsListResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GoodsListResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);

    }

    //是否能够支付
    public boolean iscanpay(String session_token, String order_id) {
        // Payment check for one order; IsCanPayListener receives the reply, parsed as
        // IsCanPayResponse.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            IsCanPayRequest request = new IsCanPayRequest(session_token, order_id);
            iscanpayGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }

    private void iscanpayGet(IsCanPayRequest request) {
        Set<Map.Entry<String, String>> entries = request.getRequestParams().entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
        }
        IsCanPayListener listener = new IsCanPayListener(request);
        GsonRequest clientRequest = new RequestBuilder<IsCanPayResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(IsCanPayResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }


    //订单详情
    public boolean orderdetails(String session_token, String order_id) {
        // Order detail for one order_id; the reply is parsed as OrderDetailsResponse.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            OrderDetailsRequest request = new OrderDetailsRequest(session_token, order_id);
            orderdetailsGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }

    private void orderdetailsGet(OrderDetailsRequest request) {
        Set<Map.Entry<String, String>> entries = request.getRequestParams().entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
        }
        OrderDetailsListener listener = new OrderDetailsListener(request);
        GsonRequest clientRequest = new RequestBuilder<OrderDetailsResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(OrderDetailsResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }

    //支付宝支付
    public boolean alipay(String session_token, String order_id) {
        // AlipayRequest logs its caller keys and signs its parameters in its constructor, before
        // anything is queued. AlipayListener then posts an AlipayGetEvent with status 0 and the
        // response, or -1 on transport failure.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            AlipayRequest request = new AlipayRequest(session_token, order_id);
            alipayGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }

    private void alipayGet(AlipayRequest request) {
        Set<Map.Entry<String, String>> entries = request.getRequestParams().entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
        }
        AlipayListener listener = new AlipayListener(request);
        GsonRequest clientRequest = new RequestBuilder<AlipayResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(AlipayResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }

    //用户个人信息

    public boolean infoGet(String session_token) {
        // Routes to userinfoGet with a UserInfoRequest built from the session token alone.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            UserInfoRequest request = new UserInfoRequest(session_token);
            userinfoGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }

    private void userinfoGet(UserInfoRequest request) {
        Set<Map.Entry<String, String>> entries = request.getRequestParams().entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
        }
        UserInfoListener listener = new UserInfoListener(request);
        GsonRequest clientRequest = new RequestBuilder<UserInfoResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(UserInfoResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }

    //创建订单

    public boolean CreatOrder(String sessionId , String recipientName , String recipientPhone , String deliveryAddress , String goodsIds
            , String counts , String message ) {
        // The seven strings go to CreatOrderRequest in the same order; it signs them for
        // "wms.order.create". CreatOrderListener later posts a CreatOrderEvent with status 0 and
        // the response, or -1 on transport failure.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            CreatOrderRequest request = new CreatOrderRequest(sessionId, recipientName, recipientPhone, deliveryAddress, goodsIds, counts, message);
            creatorderGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }

    private void creatorderGet(CreatOrderRequest request) {
        Set<Map.Entry<String, String>> entries = request.getRequestParams().entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
        }
        CreatOrderListener listener = new CreatOrderListener(request);
        GsonRequest clientRequest = new RequestBuilder<CreatOrderResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(CreatOrderResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }

    //微信支付
    public boolean wechtpay(String session_token, String order_id) {
        // Builds a WechtPayRequest for one order; the reply is parsed as WechtPayResponse by
        // WechtPayListener.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            WechtPayRequest request = new WechtPayRequest(session_token, order_id);
            wechtpayGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }

    private void wechtpayGet(WechtPayRequest request) {
        Set<Map.Entry<String, String>> entries = request.getRequestParams().entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
        }
        WechtPayListener listener = new WechtPayListener(request);
        GsonRequest clientRequest = new RequestBuilder<WechtPayResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(WechtPayResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }

    //商品详情
    public boolean goodsDetailsList(String session_token, String goods_id) {
        // Goods detail for one goods_id, routed to goodsdetailsGet and parsed as
        // GoodsDetailsResponse.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            GoodsDetailsRequest request = new GoodsDetailsRequest(session_token, goods_id);
            goodsdetailsGet(request);
            haveNetwork = true;
        }
        return haveNetwork;
    }

    private void goodsdetailsGet(GoodsDetailsRequest request) {
        Set<Map.Entry<String, String>> entries = request.getRequestParams().entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
        }
        GoodsDetailsListener listener = new GoodsDetailsListener(request);
        GsonRequest clientRequest = new RequestBuilder<GoodsDetailsResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GoodsDetailsResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(clientRequest);
    }




    //订货优惠券
    public boolean couponList(String session_token, String couponStatus) {
        // Builds, wires and queues the coupon request inline instead of through a private helper,
        // with the same POST target, shared listener and return rule as the other calls.
        boolean haveNetwork = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            CouponListRequest request = new CouponListRequest(session_token, couponStatus);
            CouponListListener listener = new CouponListListener(request);
            GsonRequest clientRequest = new RequestBuilder<CouponListResponse>()
                    .setPOST()
                    .setUrl(AppConfig.apiUrl)
                    .setBody(request)
                    .setRespClazz(CouponListResponse.class)
                    .setLsn(listener)
                    .setErrLsn(listener)
                    .create(getUserAgent());
            network.doRequest(clientRequest);
            // Set only after doRequest returns, so an exception thrown while building or queueing
            // leaves the method without a result.
            haveNetwork = true;
        }
        return haveNetwork;
    }
}

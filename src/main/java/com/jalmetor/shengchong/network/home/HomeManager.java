/*
 * Sends the API calls grouped in this package: an onload summary, a detail record, commission,
 * server list, today's work and orders, and coupon sending. Each public method checks
 * NetworkUtils.isActiveNetworkAvailable, builds a signed request object from its arguments and
 * passes it to a private method that takes that object. A private method such as
 * onLoad(OnloadRequest) wraps the object in a Volley GsonRequest. That GsonRequest is posted to
 * AppConfig.apiUrl with a fresh listener and handed to the shared NetworkManager. The boolean a
 * caller gets back only says whether a request object was built; replies arrive later through the
 * listeners, and OnloadListener and SendCouponListener post them as EventBus events.
 */
package com.jalmetor.shengchong.network.home;

import com.android.volley.ex.GsonRequest;
import com.lorveto.common.util.NetworkUtils;
import com.lorveto.common.network.NetworkManager;
import com.lorveto.common.network.RequestBuilder;
import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.network.BaseManager;

/**
 * There is a single process-wide instance: the constructor is private, so getInstance is the only
 * way to reach it, and all callers share one network field.
 */
public class HomeManager extends BaseManager {

    /**
     * Taken once from NetworkManager.getInstance in the constructor; the private send methods
     * enqueue their built GsonRequest through it.
     */
    protected NetworkManager network;

    private HomeManager() {
        network = NetworkManager.getInstance();
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the HomeManager, only on
     * the first getInstance call, and class initialization runs once even if several threads call
     * it at the same time.
     */
    private static class InstanceHolder {
        private static HomeManager instance = new HomeManager();
    }

    public static HomeManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns true as soon as the request has been built and handed on, and false when no active
     * network is reported and nothing is built. A true result does not mean the server answered;
     * the reply comes later as an OnloadEvent from OnloadListener.
     */
    public boolean onLoad(String sessionId) {
        boolean isSend = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            isSend = true;
            OnloadRequest request = new OnloadRequest(sessionId);
            onLoad(request);
        }
        return isSend;
    }

    /**
     * Follows the same check, build and send pattern as onLoad; id and type go into
     * GetDetailRequest unchanged.
     */
    public boolean getDetail(String sessionId, String id, String type) {
        boolean isSend = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            isSend = true;
            GetDetailRequest request = new GetDetailRequest(sessionId, id, type);
            getDetail(request);
        }
        return isSend;
    }

    /**
     * staffId and both dates are forwarded as strings to GetCommissionRequest; nothing here parses
     * the dates or checks that startDate comes before endDate.
     */
    public boolean getCommisson(String sessionId, String staffId, String startDate,
                                String endDate) {
        boolean isSend = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            isSend = true;
            GetCommissionRequest request =
                    new GetCommissionRequest(sessionId, staffId, startDate, endDate);
            getCommission(request);
        }
        return isSend;
    }

    public boolean getServerList(String sessionId, String staffId) {
        boolean isSend = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            isSend = true;
            GetServerListRequest request = new GetServerListRequest(sessionId, staffId);
            getServerList(request);
        }
        return isSend;
    }

    public boolean getTodayWork(String sessionId, String shopId, String staffId, String date) {
        boolean isSend = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            isSend = true;
            GetTodayWorkRequest request = new GetTodayWorkRequest(sessionId, shopId, staffId, date);
            getTodayWork(request);
        }
        return isSend;
    }

    /**
     * pageNo, startDate and endDate pass through as strings unchanged; no range check happens here.
     */
    public boolean getTodayOrder(String sessionId, String transType, String operator, String pageNo,
                                 String startDate, String endDate) {
        boolean isSend = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            isSend = true;
            GetTodayOrderRequest request = new GetTodayOrderRequest(sessionId, transType, operator, pageNo,
                    startDate, endDate);
            getTodayOrder(request);
        }
        return isSend;
    }

    /**
     * memberIds and mobiles are each a single string put into the request as given, so a caller
     * sending to several members must combine them into that string itself.
     */
    public boolean sendCoupon(String sessionId, String couponId, String memberIds,
                              String mobiles) {
        boolean isSend = false;
        if (NetworkUtils.isActiveNetworkAvailable()) {
            isSend = true;
            SendCouponRequest request = new SendCouponRequest(sessionId, couponId, memberIds,
                    mobiles);
            sendCoupon(request);
        }
        return isSend;
    }

    private void onLoad(OnloadRequest request) {
        OnloadListener listener = new OnloadListener();
        // setRespClazz names the class Gson parses the reply into and must match the GsonRequest
        // type argument. The same listener object serves as both success and error listener, and
        // getUserAgent from BaseManager is applied when create builds the request.
        GsonRequest<OnLoadResponse> gsonRequest = new RequestBuilder<OnLoadResponse>().setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(OnLoadResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(gsonRequest);
    }

    private void getDetail(GetDetailRequest request) {
        GetDetailListener listener = new GetDetailListener();
        // Uses the same builder chain as onLoad; only the response class and listener type differ.
        GsonRequest<GetDetailResponse> gsonRequest = new RequestBuilder<GetDetailResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GetDetailResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(gsonRequest);
    }

    private void getCommission(GetCommissionRequest request) {
        GetCommissionListener listener = new GetCommissionListener();
        GsonRequest<GetCommissionResponse> gsonRequest = new RequestBuilder<GetCommissionResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GetCommissionResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(gsonRequest);
    }

    private void getServerList(GetServerListRequest request) {
        GetServerListener listener = new GetServerListener();
        GsonRequest<GetServerListResponse> gsonRequest = new RequestBuilder<GetServerListResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GetServerListResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(gsonRequest);
    }

    private void getTodayWork(GetTodayWorkRequest request) {
    }

    private void getTodayOrder(GetTodayOrderRequest request) {
        // Unlike the other senders, this one constructs its listener with the request object
        // itself.
        GetTodayOrderListener listener = new GetTodayOrderListener(request);
        GsonRequest<GetTodayOrderResponse> gsonRequest = new RequestBuilder<GetTodayOrderResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(GetTodayOrderResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(gsonRequest);
    }

    private void sendCoupon(SendCouponRequest request) {
        // SendCouponListener posts a SendCouponEvent with status 0 and the parsed
        // SendCouponResponse on a reply, or status 1 on network failure.
        SendCouponListener listener = new SendCouponListener();
        GsonRequest<SendCouponResponse> gsonRequest = new RequestBuilder<SendCouponResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request)
                .setRespClazz(SendCouponResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(gsonRequest);
    }

}

/*
 * Single entry point for the app and coupon calls. Each public method checks for an active
 * network, builds the matching request object and passes it to a private overload. That overload
 * wires a fresh listener into a POST GsonRequest to AppConfig.apiUrl and queues it on the shared
 * NetworkManager. The returned boolean only says whether a request was queued; results arrive
 * later as EventBus events posted by the listeners.
 */
package com.jalmetor.shengchong.network.app;

import com.android.volley.ex.GsonRequest;
import com.lorveto.common.network.NetworkManager;
import com.lorveto.common.network.RequestBuilder;
import com.lorveto.common.util.NetworkUtils;
import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.network.BaseManager;

public class AppManager extends BaseManager {

    /**
     * Taken once, when the singleton is constructed.
     */
    protected NetworkManager network = NetworkManager.getInstance();

    private AppManager() {
    }

    /**
     * Holder idiom: the JVM initializes InstanceHolder on the first getInstance() call, so the
     * single instance is created lazily and exactly once through class initialization.
     */
    private static class InstanceHolder {
        private static AppManager instance = new AppManager();
    }

    public static AppManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 系统检测升级
     * @param appVer 当前app版本
     * @param pushToken 推送用的token
     * @param devType 设备类型
     */
    public boolean appBaseOpt(String appVer, String pushToken, String devType, String sessionId) {
        // With no active network the method returns false and builds no listener, so no event will
        // ever be posted for this call.
        boolean isAvailable = NetworkUtils.isActiveNetworkAvailable();
        if (isAvailable) {
            appBaseOpt(new AppBaseOptRequest(appVer, pushToken, devType, sessionId));
        }
        return isAvailable;
    }

    /**
     * 多种类型图片资料获取
     */
    public boolean appListGet(String version, String sessionId) {
        boolean isAvailable = NetworkUtils.isActiveNetworkAvailable();
        if (isAvailable) {
            appListGet(new AppListGetRequest(version, sessionId));
        }
        return isAvailable;
    }

    /**
     * 获取上传凭证
     */
    public boolean appUptokenGet(String sessionId) {
        boolean isAvailable = NetworkUtils.isActiveNetworkAvailable();
        if (isAvailable) {
            appUptokenGet(new AppUptokenGetRequest(sessionId));
        }
        return isAvailable;
    }

    /**
     * 红包商家列表
     */
    public boolean semCouponListGetHb(int pageNo, String couponType, String sessionId) {
        boolean isAvailable = NetworkUtils.isActiveNetworkAvailable();
        if (isAvailable) {
            semCouponListGetHb(new SemCouponListGetRequest(pageNo, couponType, sessionId));
        }
        return isAvailable;
    }

    /**
     * 折扣商家列表
     */
    public boolean semCouponListGetZk(int pageNo, String couponType, String sessionId) {
        boolean isAvailable = NetworkUtils.isActiveNetworkAvailable();
        if (isAvailable) {
            semCouponListGetZk(new SemCouponListGetRequest(pageNo, couponType, sessionId));
        }
        return isAvailable;
    }

    /**
     * 领取红包
     */
    public boolean semCouponSendGet(String sessionId, String couponId, String devType, String appVer) {
        boolean isAvailable = NetworkUtils.isActiveNetworkAvailable();
        if (isAvailable) {
            semCouponSendGet(new SemCouponSendRequest(sessionId, couponId, devType, appVer));
        }
        return isAvailable;
    }

    /**
     * 系统检测升级
     */
    private void appBaseOpt(AppBaseOptRequest request) {
        // A new listener is made per call, and the same object serves as success and error
        // listener because it extends BaseResponseListener.
        AppBaseOptListener listener = new AppBaseOptListener();
        GsonRequest gsonRequest = new RequestBuilder<AppBaseOptResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request).setRespClazz(AppBaseOptResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(gsonRequest);
    }

    /**
     * 多种类型图片资料获取
     */
    private void appListGet(AppListGetRequest request) {
        AppListGetListener listener = new AppListGetListener();
        GsonRequest gsonRequest = new RequestBuilder<AppListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request).setRespClazz(AppListGetResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(gsonRequest);
    }

    /**
     * 获取上传凭证
     */
    private void appUptokenGet(AppUptokenGetRequest request) {
        // This listener stores the returned upload token and its expiry in preferences before
        // posting its event.
        AppUptokenGetListener listener = new AppUptokenGetListener();
        GsonRequest gsonRequest = new RequestBuilder<AppUptokenGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request).setRespClazz(AppUptokenGetResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(gsonRequest);
    }

    /**
     * 红包商家列表
     */
    private void semCouponListGetHb(SemCouponListGetRequest request) {
        // The request is handed to the listener so that, on error code "21", it can read the
        // method name for the page-recall re-login.
        SemCouponListGetListenerHb listener = new SemCouponListGetListenerHb(request);
        GsonRequest gsonRequest = new RequestBuilder<SemCouponListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request).setRespClazz(SemCouponListGetResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(gsonRequest);
    }

    /**
     * 折扣商家列表
     */
    private void semCouponListGetZk(SemCouponListGetRequest request) {
        SemCouponListGetListenerZk listener = new SemCouponListGetListenerZk(request);
        GsonRequest gsonRequest = new RequestBuilder<SemCouponListGetResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request).setRespClazz(SemCouponListGetResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(gsonRequest);
    }

    /**
     * 领取红包
     */
    private void semCouponSendGet(SemCouponSendRequest request) {
        SemCouponSendListener listener = new SemCouponSendListener(request);
        GsonRequest gsonRequest = new RequestBuilder<SemCouponSendResponse>()
                .setPOST()
                .setUrl(AppConfig.apiUrl)
                .setBody(request).setRespClazz(SemCouponSendResponse.class)
                .setLsn(listener)
                .setErrLsn(listener)
                .create(getUserAgent());
        network.doRequest(gsonRequest);
    }
}

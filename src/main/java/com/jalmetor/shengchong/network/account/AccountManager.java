/*
 * Singleton that starts the account calls and reports nothing back directly. Each public method
 * builds the matching signed request only when NetworkUtils reports an active network; otherwise
 * it returns false and sends nothing. The private overloads pair that request with a new listener,
 * build a POST GsonRequest to AppConfig.apiUrl carrying the stored user agent, and pass it to the
 * shared NetworkManager. Results arrive later through the listeners, which post events, so a true
 * return only means the request was handed off. The update listeners call sessionAutoLogin after
 * an error response.
 */
package com.jalmetor.shengchong.network.account;

import com.android.volley.Response;
import com.android.volley.ex.GsonRequest;
import com.lorveto.common.network.BaseRequest;
import com.lorveto.common.network.NetworkManager;
import com.lorveto.common.network.RequestBuilder;
import com.lorveto.common.network.SimpleBooleanResponse;
import com.lorveto.common.util.NetworkUtils;
import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.network.BaseManager;

public class AccountManager extends BaseManager {

    /**
     * Holder idiom: the JVM creates the instance on the first call to getInstance, and class
     * initialization makes that thread-safe.
     */
    private static class InstanceHolder {
        private static AccountManager instance = new AccountManager();
    }

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * One NetworkManager reference, shared by every request this manager sends.
     */
    protected NetworkManager network = NetworkManager.getInstance();

    /**
     * 登录
     */
    public boolean login(String username, String password) {
        // When offline, no request is built and no LoginEvent follows; the caller only gets false.
        if (NetworkUtils.isActiveNetworkAvailable()) {
            LoginRequest request = new LoginRequest(username, password);
            login(request);
            return true;
        }

        return false;
    }

    /**
     * 自动登录
     */
    public boolean autoLogin(String accessToken, String pushToken) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            AutoLoginRequest request = new AutoLoginRequest(accessToken, pushToken);
            autoLogin(request);
            return true;
        }

        return false;
    }

    /**
     * 会话自动登陆
     */
    public boolean sessionAutoLogin(String accessToken, String pushToken, BaseRequest request, Response.Listener listener){
        if (NetworkUtils.isActiveNetworkAvailable()) {
            SessionAutoLoginRequest sessionAutoLoginRequest = new SessionAutoLoginRequest(accessToken, pushToken);
            sessionAutoLogin(sessionAutoLoginRequest,request,listener);
            return true;
        }
        return false;
    }
    /**
     * 会话自动登陆 重新拉取数据
     */
    public boolean sessionAutoLoginPageRecall(String accessToken, String pushToken ,String page){
        if (NetworkUtils.isActiveNetworkAvailable()) {
            SessionAutoLoginRequest sessionAutoLoginRequest = new SessionAutoLoginRequest(accessToken, pushToken);
            sessionPageRecall(sessionAutoLoginRequest,page);
            return true;
        }
        return false;
    }
    /**
     * 注销
     */
    public boolean logout() {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            LogoutRequest request = new LogoutRequest();
            logout(request);
            return true;
        }

        return false;
    }

    /**
     * headImage may be null or empty; the request then sends it as an empty string.
     */
    public boolean accountInfoUpdate(String realName, String headImage, String sessionId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            AccountInfoUpdateRequest request = new AccountInfoUpdateRequest(realName,headImage,sessionId);
            accountInfoUpdate(request);
            return true;
        }

        return false;
    }
    public boolean accountPasswordUpdate(String origPwd, String newPwd, String sessionId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            AccountPasswordUpdateRequest request = new AccountPasswordUpdateRequest(origPwd,newPwd,sessionId);
            accountPasswordUpdate(request);
            return true;
        }

        return false;
    }
    /**
     * 网络测试接口
     */
    public boolean netWorkTest(String operateCashOrderCkDetailVo, String sessionId) {
        if (NetworkUtils.isActiveNetworkAvailable()) {
            NetWorkTestRequest request = new NetWorkTestRequest(operateCashOrderCkDetailVo,sessionId);
            netWorkTest(request);
            return true;
        }

        return false;
    }
    /**
     * Each private sender follows this pattern: one new listener serves as both success and error
     * listener, and the class given to setRespClazz must match that listener's type parameter,
     * here LoginResponse.
     */
    private void login(LoginRequest request) {
        LoginListener listener = new LoginListener();

        GsonRequest gsonRequest = new RequestBuilder<LoginResponse>()
                .setPOST().setUrl(AppConfig.apiUrl).setBody(request)
                .setRespClazz(LoginResponse.class)
                .setLsn(listener).setErrLsn(listener).create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    private void autoLogin(AutoLoginRequest request) {
        AutoLoginListener listener = new AutoLoginListener();

        GsonRequest gsonRequest = new RequestBuilder<LoginResponse>()
                .setPOST().setUrl(AppConfig.apiUrl).setBody(request)
                .setRespClazz(LoginResponse.class)
                .setLsn(listener).setErrLsn(listener).create(getUserAgent());

        network.doRequest(gsonRequest);
    }
    private void sessionAutoLogin(SessionAutoLoginRequest request, BaseRequest baseRequest,Response.Listener listener) {
        // The new listener stores the earlier request and its listener; the body sent here is only
        // the session login.
        SessionAutoLoginListener sessionAutoLoginListener = new SessionAutoLoginListener(baseRequest ,listener);

        GsonRequest gsonRequest = new RequestBuilder<LoginResponse>()
                .setPOST().setUrl(AppConfig.apiUrl).setBody(request)
                .setRespClazz(LoginResponse.class)
                .setLsn(sessionAutoLoginListener).setErrLsn(sessionAutoLoginListener).create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    private void logout(LogoutRequest request) {
        LogoutListener listener = new LogoutListener();

        // Logout and both update calls parse into SimpleBooleanResponse; the login-style calls use
        // LoginResponse.
        GsonRequest gsonRequest = new RequestBuilder<SimpleBooleanResponse>()
                .setPOST().setUrl(AppConfig.apiUrl).setBody(request)
                .setRespClazz(SimpleBooleanResponse.class)
                .setLsn(listener).setErrLsn(listener).create(getUserAgent());

        network.doRequest(gsonRequest);
    }

    private void accountInfoUpdate(AccountInfoUpdateRequest request) {
        // The listener gets the request so it can pass it to sessionAutoLogin after an error
        // response.
        AccountInfoUpdateListener listener = new AccountInfoUpdateListener(request);

        GsonRequest gsonRequest = new RequestBuilder<SimpleBooleanResponse>()
                .setPOST().setUrl(AppConfig.apiUrl).setBody(request)
                .setRespClazz(SimpleBooleanResponse.class)
                .setLsn(listener).setErrLsn(listener).create(getUserAgent());

        network.doRequest(gsonRequest);
    }
    private void accountPasswordUpdate(AccountPasswordUpdateRequest request) {
        AccountPasswordUpdateListener listener = new AccountPasswordUpdateListener(request);

        GsonRequest gsonRequest = new RequestBuilder<SimpleBooleanResponse>()
                .setPOST().setUrl(AppConfig.apiUrl).setBody(request)
                .setRespClazz(SimpleBooleanResponse.class)
                .setLsn(listener).setErrLsn(listener).create(getUserAgent());

        network.doRequest(gsonRequest);
    }
    private void sessionPageRecall(SessionAutoLoginRequest request, String page) {
        // Unlike sessionAutoLogin, no earlier request is kept; only the page name reaches the
        // listener.
        SessionPageRecallListener sessionPageRecallListener = new SessionPageRecallListener(page);

        GsonRequest gsonRequest = new RequestBuilder<LoginResponse>()
                .setPOST().setUrl(AppConfig.apiUrl).setBody(request)
                .setRespClazz(LoginResponse.class)
                .setLsn(sessionPageRecallListener).setErrLsn(sessionPageRecallListener).create(getUserAgent());

        network.doRequest(gsonRequest);
    }
    private void netWorkTest(NetWorkTestRequest request) {
        NetWorkTestListener netWorkTestListener = new NetWorkTestListener(request);

        // Parsed as LoginResponse to match NetWorkTestListener's type parameter.
        GsonRequest gsonRequest = new RequestBuilder<LoginResponse>()
                .setPOST().setUrl(AppConfig.apiUrl).setBody(request)
                .setRespClazz(LoginResponse.class)
                .setLsn(netWorkTestListener).setErrLsn(netWorkTestListener).create(getUserAgent());

        network.doRequest(gsonRequest);
    }
}

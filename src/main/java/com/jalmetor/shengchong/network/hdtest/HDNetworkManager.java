/*
 * Singleton that sends app.hd.update calls. The public appHdUpdate checks for an active network,
 * builds an AppHdUpdateRequest and passes it to the private overload. That overload uses a new
 * AppHdUpdateListener as both success and error listener and queues a POST to AppConfig.apiUrl
 * through NetworkManager. Results reach callers only as events posted by that listener.
 */
package com.jalmetor.shengchong.network.hdtest;

import com.android.volley.ex.GsonRequest;
import com.lorveto.common.network.NetworkManager;
import com.lorveto.common.network.RequestBuilder;
import com.lorveto.common.util.NetworkUtils;
import com.jalmetor.shengchong.api.AppConfig;
import com.jalmetor.shengchong.network.BaseManager;

public class HDNetworkManager extends BaseManager {

    protected NetworkManager network = NetworkManager.getInstance();

    public static HDNetworkManager getInstance() {
        return HDNetworkManager.InstanceHolder.instance;
    }

    /**
     * The holder class is loaded on the first getInstance call. The instance is therefore created
     * lazily, and class initialization creates it once even across threads.
     */
    private static class InstanceHolder {
        private static HDNetworkManager instance = new HDNetworkManager();
    }

    private HDNetworkManager() {
    }

    /**
     * app.hd.update
     *
     * @return false when no network is available and nothing was sent
     */
    public boolean appHdUpdate(String appVer, String devType) {
        // When no network is active, no request or listener is created and no event will follow,
        // so callers must act on the false return themselves.
        if (NetworkUtils.isActiveNetworkAvailable()) {
            appHdUpdate(new AppHdUpdateRequest(appVer, devType));
            return true;
        }
        return false;
    }

    /**
     * app.hd.update
     */
    private void appHdUpdate(AppHdUpdateRequest request) {
        // A fresh listener per request, registered for both parsed results and errors.
        AppHdUpdateListener listener = new AppHdUpdateListener();
        GsonRequest<AppHdUpdateResponse> gsonRequest = new RequestBuilder<AppHdUpdateResponse>().
                setPOST().setUrl(AppConfig.apiUrl).
                setBody(request).
                setRespClazz(AppHdUpdateResponse.class). /* 传入需要接收数据的解析类 */
                setLsn(listener).
                setErrLsn(listener).
                create(getUserAgent()); /* BaseManager 中的 UserAgent */
        network.doRequest(gsonRequest);
    }
}

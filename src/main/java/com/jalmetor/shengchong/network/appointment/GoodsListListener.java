/*
 * Posts a GoodsListEvent on the default EventBus for each outcome of a GoodsListRequest. A parsed
 * response is posted with status 0 and the response, without reading its own status. Network
 * errors run the base handler and then may start a session auto-login with the request's method
 * name. A failure with no response posts status -1 and a null response.
 */
package com.jalmetor.shengchong.network.appointment;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class GoodsListListener extends BaseResponseListener implements Response.Listener<GoodsListResponse> {
    private GoodsListRequest request;

    public GoodsListListener(GoodsListRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(GoodsListResponse response) {
        GoodsListEvent event = new GoodsListEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError customError) {
        super.onNetWorkErrorResponse(customError);
        // 错误码21时自动登录
        if (customError.code.equals("21")) {
            // The account null check guards the getAccessToken call; with no account, nothing is
            // retried.
            if (((PAApp) PAApp.getInstance()).getAccount() != null) {
                AccountManager.getInstance().sessionAutoLoginPageRecall(((PAApp) PAApp.getInstance()).getAccount()
                        .getAccessToken(), PushTokenStore.getToken(), request.getMethodName());
            }
        }
    }

    @Override
    protected void onNetworkFailure() {
        GoodsListEvent event = new GoodsListEvent(-1);
        EventBus.getDefault().post(event);
    }
}

/*
 * Posts every parsed coupon-list reply as a SemCouponListGetEventHb. On a network error with code
 * "21" while an account exists, it starts a page-recall re-login through AccountManager. That call
 * passes the stored access token, the push token and the request's method name, so the page can
 * repeat the call afterwards. A connection failure posts -1.
 */
package com.jalmetor.shengchong.network.app;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 红包商家列表 listener
 */
public class SemCouponListGetListenerHb extends BaseResponseListener implements Response.Listener<SemCouponListGetResponse> {
    private SemCouponListGetRequest request;

    public SemCouponListGetListenerHb(SemCouponListGetRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(SemCouponListGetResponse response) {
        // The event status is fixed at 0 regardless of response.status, so subscribers must check
        // the response's own status.
        SemCouponListGetEventHb event = new SemCouponListGetEventHb(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        // The base handling runs first; the re-login is attempted only after it returns.
        super.onNetWorkErrorResponse(error);
        String code = error.code;
        // session过期时自动重登陆，再回到本页面
        if (code.equals("21") && ((PAApp) PAApp.getInstance()).getAccount() != null) {
            AccountManager.getInstance().sessionAutoLoginPageRecall(
                    ((PAApp) PAApp.getInstance()).getAccount().getAccessToken(),
                    PushTokenStore.getToken(),
                    request.getMethodName());
        }
    }

    @Override
    protected void onNetworkFailure() {
        SemCouponListGetEventHb event = new SemCouponListGetEventHb(-1);
        EventBus.getDefault().post(event);
    }
}

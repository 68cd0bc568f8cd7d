/*
 * Turns the outcome of a wms.coupon.list call into a CouponListGetEvent on the default EventBus:
 * status 0 with the reply on success, or status -1 with no reply on a network failure. A server
 * error is first handled by the base class. For code 21 with an account present, it also asks
 * AccountManager to log in again with the stored access token, the push token and this request's
 * method name.
 */
package com.jalmetor.shengchong.network.appointment;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class CouponListListener extends BaseResponseListener implements Response.Listener<CouponListResponse> {
    private CouponListRequest request;

    public CouponListListener(CouponListRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(CouponListResponse response) {
        CouponListGetEvent event = new CouponListGetEvent(0, response);
        // Copied from the request on both paths, so each subscriber can drop events meant for the
        // other status.
        event.couponStatus = request.getCouponStatus();
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        // 错误码21时自动登录
        if (error.code.equals("21") && ((PAApp) PAApp.getInstance()).getAccount() != null) {
            AccountManager.getInstance().sessionAutoLoginPageRecall(((PAApp) PAApp.getInstance()).getAccount()
                    .getAccessToken(), PushTokenStore.getToken(), request.getMethodName());
        }
    }

    @Override
    protected void onNetworkFailure() {
        CouponListGetEvent event = new CouponListGetEvent(-1);
        event.couponStatus = request.getCouponStatus();
        EventBus.getDefault().post(event);
    }
}

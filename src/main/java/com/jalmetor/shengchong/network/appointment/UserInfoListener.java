/*
 * Reports the tenant.info.get outcome as a UserInfoGetEvent on the default EventBus, with status 0
 * plus the response on success and -1 on network failure. An error with code "21" while an account
 * exists triggers sessionAutoLoginPageRecall with the access token, the push token and this
 * request's method name.
 */
package com.jalmetor.shengchong.network.appointment;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class UserInfoListener extends BaseResponseListener  implements Response.Listener<UserInfoResponse>{

    private UserInfoRequest request;
    public UserInfoListener(UserInfoRequest request) {
        this.request = request;
    }
    @Override
    public void onResponse(UserInfoResponse response) {
        // Status is fixed at 0 for every parsed response; no status from the server is checked
        // here.
        UserInfoGetEvent event = new UserInfoGetEvent(0, response);
        EventBus.getDefault().post(event);
    }
    @Override
    protected void onNetWorkErrorResponse(CustomError error) {

        super.onNetWorkErrorResponse(error);
        if (error.code.equals("21") && ((PAApp) PAApp.getInstance()).getAccount() != null) {
            AccountManager.getInstance().sessionAutoLoginPageRecall(((PAApp) PAApp.getInstance()).getAccount().getAccessToken(),
                    PushTokenStore.getToken(), request.getMethodName());
        }
    }
    @Override
    protected void onNetworkFailure() {
        UserInfoGetEvent event = new UserInfoGetEvent(-1);
        EventBus.getDefault().post(event);
    }
}

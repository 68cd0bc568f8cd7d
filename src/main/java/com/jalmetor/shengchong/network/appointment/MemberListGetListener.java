/*
 * Turns the outcome of a member.list.get call into a MemberListGetEvent on the default EventBus.
 * Each parsed response is logged at warn level through its toString. It is attached to the event
 * only when its status is 0. Network errors run the base handler and, with an account present, may
 * start a session auto-login named by the stored request's method. A failure with no response
 * posts status -1.
 */
package com.jalmetor.shengchong.network.appointment;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 会员列表Listener
 */
public class MemberListGetListener extends BaseResponseListener implements
        Response.Listener<MemberListGetResponse> {
    private MemberListGetRequest request;

    public MemberListGetListener(MemberListGetRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(MemberListGetResponse response) {
        Log.w(this.getClass().getSimpleName(), response.toString());
        // Example: status 0 yields an event with status 0 and the member list; status 4 yields an
        // event with status 4 and a null response.
        MemberListGetEvent event = response.status == 0 ? new MemberListGetEvent(response.status, response) : new
                MemberListGetEvent(response.status);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError customError) {
        super.onNetWorkErrorResponse(customError);

        // 错误码21时自动登录
        if (customError.code.equals("21")) {
            // Without an account there is no access token to send, so no auto-login is attempted.
            if (((PAApp) PAApp.getInstance()).getAccount() != null) {
                AccountManager.getInstance().sessionAutoLoginPageRecall(((PAApp) PAApp.getInstance()).getAccount()
                        .getAccessToken(), PushTokenStore.getToken(), request.getMethodName());
            }
        }
    }

    @Override
    protected void onNetworkFailure() {
        MemberListGetEvent event = new MemberListGetEvent(-1);
        EventBus.getDefault().post(event);
    }
}

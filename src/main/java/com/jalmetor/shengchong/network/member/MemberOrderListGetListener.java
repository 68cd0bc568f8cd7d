/*
 * Converts Volley callbacks for an order-list request into MemberOrderListGetEvent posts, and on
 * error code "21" calls AccountManager's re-login with the stored request's method name.
 */
package com.jalmetor.shengchong.network.member;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class MemberOrderListGetListener extends BaseResponseListener implements Response.Listener<MemberOrderListGetResponse> {
    private MemberOrderListGetRequest request;

    public MemberOrderListGetListener(MemberOrderListGetRequest request){
        this.request = request;
    }

    @Override
    public void onResponse(MemberOrderListGetResponse response) {
        // Logs the whole reply through MemberOrderListGetResponse.toString before any status
        // check.
        Log.w(getClass().getSimpleName(), response.toString());
        MemberOrderListGetEvent event;
        // Only status 0 passes the response on. Any other status, e.g. 5, is posted as that status
        // with a null response, so subscribers must check the status before reading the response.
        if(response.status == 0) {
            event = new MemberOrderListGetEvent(response.status, response);
        } else {
            event = new MemberOrderListGetEvent(response.status);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        if(error.code.equals("21")){  //sessionId失效 需要重置
            if(((PAApp)PAApp.getInstance()).getAccount() != null)
                AccountManager.getInstance().sessionAutoLoginPageRecall(((PAApp)PAApp.getInstance()).getAccount().getAccessToken(), PushTokenStore.getToken(), request.getMethodName());
        }
    }

    @Override
    protected void onNetworkFailure() {
        // Network failure here uses status -1, while the detail and post listeners use 1.
        MemberOrderListGetEvent event = new MemberOrderListGetEvent(-1);
        EventBus.getDefault().post(event);
    }
}

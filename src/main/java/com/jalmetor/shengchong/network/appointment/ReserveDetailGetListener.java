/*
 * Converts Volley results for a ReserveDetailGetRequest into ReserveDetailGetEvent posts on the
 * default EventBus. A delivered response is logged, then posted with its own status, and carries
 * the response only when that status is 0; a network failure posts -1. On error code 21 with an
 * account present, AccountManager re-runs auto login for the request's method name.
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

public class ReserveDetailGetListener extends BaseResponseListener implements Response.Listener<ReserveDetailGetResponse> {
    private ReserveDetailGetRequest request;

    public ReserveDetailGetListener(ReserveDetailGetRequest request){
        this.request=request;
    }

    @Override
    public void onResponse(ReserveDetailGetResponse response) {
        Log.w(this.getClass().getSimpleName(), response.toString());
        // Example: a response with status 5 becomes an event with status 5 and a null response, so
        // subscribers must check status before reading data.
        ReserveDetailGetEvent event = response.status == 0 ?
                new ReserveDetailGetEvent(response.status, response) : new ReserveDetailGetEvent(response.status);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        if(error.code.equals("21")&&((PAApp)PAApp.getInstance()).getAccount()!=null){
            AccountManager.getInstance().sessionAutoLoginPageRecall(
                    ((PAApp)PAApp.getInstance()).getAccount().getAccessToken()
                    , PushTokenStore.getToken(),request.getMethodName());
        }
    }

    @Override
    protected void onNetworkFailure() {
        ReserveDetailGetEvent event = new ReserveDetailGetEvent(-1);
        EventBus.getDefault().post(event);
    }
}

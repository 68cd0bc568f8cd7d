/*
 * Posts the outcome of a ReserveInfoSaveRequest as a ReserveInfoSaveEvent on the default EventBus.
 * A delivered response is logged and posted with its own status, and keeps the response only when
 * that status is 0; a network failure posts -1 with no response. After the base error handling,
 * error code 21 with a logged-in account passes the access token, the push token, the request and
 * this listener to AccountManager.sessionAutoLogin.
 */
package com.jalmetor.shengchong.network.appointment;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.lorveto.common.network.SimpleBooleanResponse;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class ReserveInfoSaveListener extends BaseResponseListener implements Response.Listener<SimpleBooleanResponse> {
    private ReserveInfoSaveRequest request;

    public ReserveInfoSaveListener(ReserveInfoSaveRequest request){
        this.request=request;
    }

    @Override
    public void onResponse(SimpleBooleanResponse response) {
        Log.w(this.getClass().getSimpleName(), response.toString());
        // Example: status 0 yields an event holding the response, while status 2 yields one whose
        // response is null.
        ReserveInfoSaveEvent event = response.status == 0 ?
                new ReserveInfoSaveEvent(response.status, response) : new ReserveInfoSaveEvent(response.status);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        if(error.code.equals("21")&&((PAApp)PAApp.getInstance()).getAccount()!=null){
            AccountManager.getInstance().sessionAutoLogin(
                    ((PAApp)PAApp.getInstance()).getAccount().getAccessToken()
                    , PushTokenStore.getToken(),request,this);
        }
    }

    @Override
    protected void onNetworkFailure() {
        ReserveInfoSaveEvent event = new ReserveInfoSaveEvent(-1);
        EventBus.getDefault().post(event);
    }
}

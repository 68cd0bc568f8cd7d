/*
 * Posts a WorkInfoSaveEvent on the default EventBus for each outcome of a WorkInfoSaveRequest. On
 * a session error, it passes that request and itself to AccountManager.sessionAutoLogin instead of
 * only a method name. The listener keeps the request solely for this hand-over.
 */
package com.jalmetor.shengchong.network.work;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.lorveto.common.network.SimpleBooleanResponse;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class WorkInfoSaveListener extends BaseResponseListener
        implements Response.Listener<SimpleBooleanResponse>{
    private WorkInfoSaveRequest request;

    public WorkInfoSaveListener(WorkInfoSaveRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(SimpleBooleanResponse response) {
        Log.w(this.getClass().getSimpleName(), response.toString());
        WorkInfoSaveEvent event = null;
        // Only status 0 keeps the response. Any other status posts an event with a null response.
        if (response.status == 0){
            event = new WorkInfoSaveEvent(response.status, response);
        }else {
            event = new WorkInfoSaveEvent(response.status);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        // The base handling runs first. Code "21" then hands this listener and the request to
        // sessionAutoLogin, and is skipped when no account is held to provide the access token.
        if (error.code.equals("21")) {
            // session invalid
            if (((PAApp)PAApp.getInstance()).getAccount() != null) {
                AccountManager accountManager = AccountManager.getInstance();
                accountManager.sessionAutoLogin(
                        ((PAApp)PAApp.getInstance()).getAccount().getAccessToken(),
                        PushTokenStore.getToken(),
                        request,
                        this);
            }
        }
    }

    @Override
    protected void onNetworkFailure() {
        // Status -1 without a response tells subscribers that the save got no reply.
        WorkInfoSaveEvent event = new WorkInfoSaveEvent(
                -1
        );
        EventBus.getDefault().post(event);
    }
}

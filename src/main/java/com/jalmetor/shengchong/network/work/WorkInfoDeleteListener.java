/*
 * Posts a WorkInfoDeleteEvent on the default EventBus for each outcome of a work delete request.
 * On a session error, it gives the signed request and itself to AccountManager.sessionAutoLogin
 * rather than only a method name. The held request is the same instance that was sent, so no new
 * parameters are built here.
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

public class WorkInfoDeleteListener extends BaseResponseListener
        implements Response.Listener<SimpleBooleanResponse> {
    private WorkInfoDeleteRequest request;

    public WorkInfoDeleteListener(WorkInfoDeleteRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(SimpleBooleanResponse response) {
        Log.w(this.getClass().getSimpleName(), response.toString());
        WorkInfoDeleteEvent event = null;
        // A non-zero status posts an event whose response is null, so callers must check status
        // first.
        if (response.status == 0){
            event = new WorkInfoDeleteEvent(response.status, response);
        }else {
            event = new WorkInfoDeleteEvent(response.status);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        // Code "21" passes this listener and its request to sessionAutoLogin, but only when an
        // account exists to supply the access token.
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
        // -1 with no response means the delete got no reply.
        WorkInfoDeleteEvent event = new WorkInfoDeleteEvent(
                -1
        );
        EventBus.getDefault().post(event);
    }
}

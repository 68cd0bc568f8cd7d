/*
 * Relays each outcome of a work detail request to subscribers as a WorkDetailGetEvent on the
 * default EventBus. Parsed replies go through onResponse, and the protected overrides cover server
 * errors and requests with no reply. The request is kept only so its method name can be given to
 * automatic re-login after a session error.
 */
package com.jalmetor.shengchong.network.work;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class WorkDetailGetListener extends BaseResponseListener
        implements Response.Listener<WorkDetailGetResponse> {
    private WorkDetailGetRequest request;

    public WorkDetailGetListener(WorkDetailGetRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(WorkDetailGetResponse response) {
        Log.e(this.getClass().getSimpleName(), response.toString());
        WorkDetailGetEvent event = null;
        // Non-zero statuses still post an event, but its response is null.
        if (response.status == 0){
            event = new WorkDetailGetEvent(response.status, response);
        }else {
            event = new WorkDetailGetEvent(response.status);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        // Base handling first, then re-login on code "21" if an account is held to supply the
        // access token.
        if (error.code.equals("21")) {
            // session invalid
            if (((PAApp)PAApp.getInstance()).getAccount() != null) {

                AccountManager.getInstance().sessionAutoLoginPageRecall(
                        ((PAApp)PAApp.getInstance()).getAccount().getAccessToken(),
                        PushTokenStore.getToken(),
                        request.getMethodName());
            }
        }
    }

    @Override
    protected void onNetworkFailure() {
        // -1 with a null response means no reply was received.
        WorkDetailGetEvent event = new WorkDetailGetEvent(
                -1
        );
        EventBus.getDefault().post(event);
    }
}

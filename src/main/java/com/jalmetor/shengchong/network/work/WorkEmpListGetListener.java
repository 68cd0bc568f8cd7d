/*
 * Converts each outcome of an employee list request into a WorkEmpListGetEvent posted on the
 * default EventBus. onResponse handles parsed replies, and the protected overrides handle server
 * errors and requests with no reply. The stored request supplies its method name when a session
 * error triggers automatic re-login.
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

public class WorkEmpListGetListener extends BaseResponseListener
        implements Response.Listener<WorkEmpListGetResponse>{
    private WorkEmpListGetRequest request;

    public WorkEmpListGetListener(WorkEmpListGetRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(WorkEmpListGetResponse response) {
        Log.w(this.getClass().getSimpleName(), response.toString());
        WorkEmpListGetEvent event = null;
        // Only status 0 carries the response through. Otherwise subscribers get the status alone.
        if (response.status == 0){
            event = new WorkEmpListGetEvent(response.status, response);
        }else {
            event = new WorkEmpListGetEvent(response.status);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        // After the base handling, code "21" starts re-login, guarded so the access token is read
        // only from an existing account.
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
        // Status -1 and no response stand for a request that got no reply.
        WorkEmpListGetEvent event = new WorkEmpListGetEvent(
                -1
        );
        EventBus.getDefault().post(event);
    }
}

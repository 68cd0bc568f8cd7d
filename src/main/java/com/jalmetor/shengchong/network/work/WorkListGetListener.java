/*
 * Receives the outcome of a work.list.get call and reports it as a WorkListGetEvent on the default
 * EventBus. Status 0 carries the whole response. Any other status carries only the code, and a
 * network failure posts -1. For error code 21, it also starts an automatic re-login and passes
 * along the original request's method name.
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

public class WorkListGetListener extends BaseResponseListener implements Response.Listener<WorkListGetResponse> {

    /**
     * The request is kept only so that the re-login path can read its method name.
     */
    private WorkListGetRequest req;

    public WorkListGetListener(WorkListGetRequest req) {
        this.req = req;
    }

    @Override
    public void onResponse(WorkListGetResponse response) {
        Log.e(getClass().getSimpleName(), response.toString());
        WorkListGetEvent event = null;
        // The response is attached only on success, so subscribers receive a null response field
        // whenever status is non-zero.
        if (response.status == 0) {
            event = new WorkListGetEvent(response.status, response);
        } else {
            event = new WorkListGetEvent(response.status);
        }
        EventBus.getDefault().post(event);
    }

    /**
     * 错误码 21 时自动重新登录,并重新发起本次请求
     */
    @Override
    protected void onNetWorkErrorResponse(CustomError err) {
        super.onNetWorkErrorResponse(err);
        if (err.code.equals("21")) {
            // Re-login needs the stored account's access token. When there is no account, only the
            // superclass handling called above takes place.
            if (((PAApp) PAApp.getInstance()).getAccount() != null) {
                AccountManager.getInstance().sessionAutoLoginPageRecall(((PAApp) PAApp.getInstance()).getAccount().getAccessToken(), PushTokenStore.getToken(),   req.getMethodName());
            }
        }
    }

    @Override
    protected void onNetworkFailure() {
        WorkListGetEvent event = new WorkListGetEvent(-1);
        EventBus.getDefault().post(event);
    }
}

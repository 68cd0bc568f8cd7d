/*
 * Relays each outcome of a comment list request to subscribers as a WorkCommentListGetEvent on the
 * default EventBus. Parsed replies come through onResponse, while the protected overrides cover
 * server errors and requests with no reply. The request reference is held so its method name can
 * be handed to automatic re-login when the session has expired.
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

public class WorkCommentListGetListener extends BaseResponseListener
        implements Response.Listener<WorkCommentListGetResponse> {
    private WorkCommentListGetRequest request;

    public WorkCommentListGetListener(WorkCommentListGetRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(WorkCommentListGetResponse response) {
        Log.w(this.getClass().getSimpleName(), response.toString());
        WorkCommentListGetEvent event = null;
        // A non-zero status still posts an event, but with a null response, so callers must test
        // status first.
        if (response.status == 0){
            event = new WorkCommentListGetEvent(response.status, response);
        }else {
            event = new WorkCommentListGetEvent(response.status);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        // Base handling runs before the check. Code "21" triggers re-login only when an account
        // exists, since its access token is read here.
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
        // -1 and no response mark a request that got no reply at all.
        WorkCommentListGetEvent event = new WorkCommentListGetEvent(
                -1
        );
        EventBus.getDefault().post(event);
    }
}

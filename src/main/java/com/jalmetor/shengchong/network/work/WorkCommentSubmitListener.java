/*
 * Posts a WorkCommentSubmitEvent on the default EventBus for each outcome of a comment submit.
 * When a session error arrives, it passes the whole request and itself to
 * AccountManager.sessionAutoLogin instead of only the method name. The held request is therefore
 * the same object that was sent, with its parameters already signed.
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

public class WorkCommentSubmitListener extends BaseResponseListener
        implements Response.Listener<SimpleBooleanResponse>{
    private WorkCommentSubmitRequest request;

    public WorkCommentSubmitListener(WorkCommentSubmitRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(SimpleBooleanResponse response) {
        Log.w(this.getClass().getSimpleName(), response.toString());
        WorkCommentSubmitEvent event = null;
        // Only status 0 keeps the response. Other statuses post an event with a null response.
        if (response.status == 0){
            event = new WorkCommentSubmitEvent(response.status, response);
        }else {
            event = new WorkCommentSubmitEvent(response.status);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        // Code "21" with an account present hands this listener and its request to
        // sessionAutoLogin. Without an account, nothing beyond the base handling happens.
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
        // Status -1 without a response signals that the submit got no reply.
        WorkCommentSubmitEvent event = new WorkCommentSubmitEvent(
                -1
        );
        EventBus.getDefault().post(event);
    }
}

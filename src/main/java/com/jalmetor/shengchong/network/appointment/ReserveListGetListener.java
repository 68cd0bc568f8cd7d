/*
 * Turns the outcome of the reserve.list.get call into a ReserveListGetEvent posted on the default
 * EventBus, which is how results reach subscribers. A status of 0 carries the response, other
 * server statuses carry only the status, and a network failure posts -1.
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

public class ReserveListGetListener extends BaseResponseListener implements Response.Listener<ReserveListGetResponse> {

    /**
     * Held only to supply the method name when a code "21" error triggers
     * sessionAutoLoginPageRecall.
     */
    private ReserveListGetRequest request;

    public ReserveListGetListener(ReserveListGetRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(ReserveListGetResponse response) {
        Log.w(getClass().getSimpleName(), response.toString());
        // Subscribers should read event.response only when status is 0; otherwise it stays null.
        ReserveListGetEvent event = response.status == 0
                ? new ReserveListGetEvent(response.status, response) : new ReserveListGetEvent(response.status);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        // The account check runs before getAccount() is dereferenced, so with no logged-in account
        // the error ends after the base handling.
        if (error.code.equals("21") && ((PAApp) PAApp.getInstance()).getAccount() != null) {
            AccountManager.getInstance().sessionAutoLoginPageRecall(((PAApp) PAApp.getInstance()).getAccount().getAccessToken(),
                    PushTokenStore.getToken(), request.getMethodName());
        }
    }

    @Override
    protected void onNetworkFailure() {
        ReserveListGetEvent event = new ReserveListGetEvent(-1);
        EventBus.getDefault().post(event);
    }
}

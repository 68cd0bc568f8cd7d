/*
 * Relays Volley outcomes for an OrderListRequest to EventBus subscribers as OrderListGetEvent. A
 * delivered response posts status 0 with the response, and a network failure posts -1 with none.
 * Error responses first go through the base listener. Then, if the code equals 21 and PAApp holds
 * an account, AccountManager re-runs auto login with the access token, the push token and the
 * request's method name.
 */
package com.jalmetor.shengchong.network.appointment;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户历史订单信息获取
 */
public class OrderListGetListener extends BaseResponseListener implements Response.Listener<OrderListGetResponse> {
    private OrderListRequest request;

    public OrderListGetListener(OrderListRequest request) {this.request=request;}

    @Override
    public void onResponse(OrderListGetResponse response) {
        OrderListGetEvent event = new OrderListGetEvent(0,response);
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
        OrderListGetEvent event = new OrderListGetEvent(-1);
        EventBus.getDefault().post(event);
    }
}

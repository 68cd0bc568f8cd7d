/*
 * Receives the test call's result but handles neither success nor transport failure; error
 * responses fall to BaseResponseListener's handling.
 */
package com.jalmetor.shengchong.network.account;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

public class NetWorkTestListener extends BaseResponseListener implements Response.Listener<LoginResponse> {
    private NetWorkTestRequest request;
    public NetWorkTestListener(NetWorkTestRequest request) {
        this.request = request;
    }
    @Override
    public void onResponse(LoginResponse response) {

    }

    @Override
    protected void onNetworkFailure() {

    }
}

/*
 * Posts a PostUpdateMemberEvent with status 0 and the reply for every parsed response, and one
 * with status 1 and no reply on network failure. No error-response override exists here, so no
 * re-login is started for this call.
 */
package com.jalmetor.shengchong.network.member;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponse;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class PostUpdateMemberListener extends BaseResponseListener implements Response.Listener<BaseResponse> {
    @Override
    public void onResponse(BaseResponse response) {
        PostUpdateMemberEvent event = new PostUpdateMemberEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        PostUpdateMemberEvent event = new PostUpdateMemberEvent(1);
        EventBus.getDefault().post(event);
    }
}

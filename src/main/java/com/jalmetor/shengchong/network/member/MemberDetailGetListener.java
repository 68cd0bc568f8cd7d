/*
 * Turns Volley callbacks for a member-detail request into MemberDetailGetEvent posts on the
 * default EventBus. It keeps the request it was built for so that, on error code "21", it can call
 * AccountManager's re-login with the current account's access token, the push token and that
 * request's method name.
 */
package com.jalmetor.shengchong.network.member;

import com.android.volley.Response;
import com.lorveto.common.PushTokenStore;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.network.account.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class MemberDetailGetListener extends BaseResponseListener implements Response.Listener<MemberDetailGetResponse> {
    private MemberDetailGetRequest request;

    public MemberDetailGetListener(MemberDetailGetRequest request){
        this.request = request;
    }

    @Override
    public void onResponse(MemberDetailGetResponse response) {
        // Status 0 is posted for every parsed reply, whatever status the reply itself carries.
        MemberDetailGetEvent event = new MemberDetailGetEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
        if(error.code.equals("21")){  //sessionId失效 需要重置
            // Without a logged-in account there is no access token, so the re-login step is
            // skipped.
            if(((PAApp)PAApp.getInstance()).getAccount() != null)
                AccountManager.getInstance().sessionAutoLoginPageRecall(((PAApp)PAApp.getInstance()).getAccount().getAccessToken(), PushTokenStore.getToken(), request.getMethodName());
        }
    }

    @Override
    protected void onNetworkFailure() {
        // Failure is posted with status 1 and no response.
        MemberDetailGetEvent event = new MemberDetailGetEvent(1);
        EventBus.getDefault().post(event);
    }
}

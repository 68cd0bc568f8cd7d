/*
 * Posts a GetTodayOrderEvent on the default EventBus for each outcome: status 0 with the response,
 * or status 1 without. In both cases it attaches the originating request's parameters, so a
 * subscriber can tell which page, operator or date range a result answers.
 */
package com.jalmetor.shengchong.network.home;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

public class GetTodayOrderListener extends BaseResponseListener implements Response.Listener<GetTodayOrderResponse> {

    /**
     * Set once by the constructor and read in both callbacks. It must not be null, or either
     * callback would throw before posting.
     */
    private GetTodayOrderRequest request;

    public GetTodayOrderListener(GetTodayOrderRequest request) {
        this.request = request;
    }

    @Override
    public void onResponse(GetTodayOrderResponse response) {
        GetTodayOrderEvent event = new GetTodayOrderEvent(0,response);
        // Copies the request's parameters onto the event before posting, so subscribers see them
        // as soon as the event arrives.
        event.params = request.getRequestParams();
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        GetTodayOrderEvent event = new GetTodayOrderEvent(1);
        event.params = request.getRequestParams();
        EventBus.getDefault().post(event);
    }
}

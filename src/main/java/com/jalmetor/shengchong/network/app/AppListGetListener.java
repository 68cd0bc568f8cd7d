/*
 * Converts the "app.list.get" reply into an AppListGetEvent on the default EventBus. Status 0
 * carries the response, other statuses carry only the status, and a connection failure posts -1.
 */
package com.jalmetor.shengchong.network.app;

import android.util.Log;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;
import com.lorveto.common.network.CustomError;
import com.jalmetor.shengchong.entity.AppItem;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 多种类型图片资料获取listener
 */
public class AppListGetListener extends BaseResponseListener implements Response.Listener<AppListGetResponse> {
    @Override
    public void onResponse(AppListGetResponse response) {
        // The logged string includes the whole data map through the response's toString.
        Log.w(getClass().getSimpleName(), response.toString());
        AppListGetEvent event;
        if (response.status == 0) {
            event = new AppListGetEvent(response.status, response);
            if (event.response != null) {
                for (Map.Entry<String, List<AppItem>> entry: response.data.entrySet()) {
                }
            }
        } else {
            event = new AppListGetEvent(response.status);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetWorkErrorResponse(CustomError error) {
        super.onNetWorkErrorResponse(error);
    }

    @Override
    protected void onNetworkFailure() {
        AppListGetEvent event = new AppListGetEvent(-1);
        EventBus.getDefault().post(event);
    }
}

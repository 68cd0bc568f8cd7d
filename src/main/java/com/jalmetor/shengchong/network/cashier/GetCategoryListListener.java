/*
 * Converts the goods.categoryList.get outcome into a GetCategoryListEvent on the default EventBus.
 */
package com.jalmetor.shengchong.network.cashier;

import com.android.volley.Response;
import com.lorveto.common.network.BaseResponseListener;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * Description  获取商品分类的监听器
 *
 */

public class GetCategoryListListener extends BaseResponseListener implements Response.Listener<GetCategoryListResponse>{
    @Override
    public void onResponse(GetCategoryListResponse response) {
        // Status 0 is set for every parsed reply without looking at any status inside it.
        GetCategoryListEvent event = new GetCategoryListEvent(0, response);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onNetworkFailure() {
        // Here 1, not -1 as in the appointment listeners, marks a network failure, and no response
        // is attached.
        GetCategoryListEvent event = new GetCategoryListEvent(1);
        EventBus.getDefault().post(event);
    }
}

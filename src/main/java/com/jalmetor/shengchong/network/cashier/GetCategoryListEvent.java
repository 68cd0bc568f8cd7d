/*
 * Carries the category-list outcome; GetCategoryListListener sends status 0 with the response, or
 * status 1 alone, which leaves response null.
 */
package com.jalmetor.shengchong.network.cashier;

import com.jalmetor.shengchong.events.BaseResponseEvent;

/**
 *
 * Description  获取商品分类的事件
 *
 */

public class GetCategoryListEvent extends BaseResponseEvent{
    public GetCategoryListResponse response;

    public GetCategoryListEvent(int status) {
        this.status = status;
    }

    public GetCategoryListEvent(int status, GetCategoryListResponse response) {
        this.status = status;
        this.response = response;
    }
}

/*
 * Holds the categories of a category-list reply in data; toString prints that list and is what the
 * listener logs before building its event.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;
import com.jalmetor.shengchong.entity.GoodsCategory;

import java.util.List;

/**
 * 商品大类获取Response
 */

public class GoodsCategoryListGetResponse extends BaseResponse {
    public List<GoodsCategory> data;

    @Override
    public String toString() {
        return "GoodsCategoryListGetResponse{" +
                "data=" + data +
                '}';
    }
}

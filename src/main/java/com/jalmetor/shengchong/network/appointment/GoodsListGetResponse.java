/*
 * One page of a goods.list.get reply, holding the goods list, the hasMore flag and a url string.
 * toString prints all three and is what GoodsListGetListener logs.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;
import com.jalmetor.shengchong.entity.Goods;

import java.util.List;

/**
 * 商品列表Response
 */

public class GoodsListGetResponse extends BaseResponse {
    public List<Goods> list;
    public boolean hasMore;
    public String url;

    @Override
    public String toString() {
        return "GoodsListGetResponse{" +
                "list=" + list +
                ", hasMore=" + hasMore +
                ", url='" + url + '\'' +
                '}';
    }
}

/*
 * Lists categories as pairs of id and name strings with getters only; the list is null, not empty,
 * when the reply omits it.
 */
package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * Reply of wms.goods.category.list: the wholesale goods categories.
 */
public class GoodsTypeGetResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String categoryName;

        public String getId() {
            return id;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}

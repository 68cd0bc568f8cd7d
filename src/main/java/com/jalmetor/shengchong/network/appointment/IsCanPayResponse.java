package com.jalmetor.shengchong.network.appointment;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * Reply of wms.goods.purchasability.list: the asked goods that can no longer be bought (empty when
 * all can).
 */
public class IsCanPayResponse extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String goodsName;

        public String getGoodsName() {
            return goodsName;
        }
    }
}

package com.jalmetor.shengchong.network.home;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * A page of the shop's money movements (index.today.orders): payments and refunds, with the total
 * of the whole filtered period. hasMore comes as the string "true" or "false".
 */
public class GetTodayOrderResponse extends BaseResponse {
    private List<ListBean> list;
    private String total;
    private String hasMore;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public String getHasMore() {
        return hasMore;
    }

    public static class ListBean {
        private String transType;
        private String money;
        private String content;
        private String transTime;

        public String getTransType() {
            return transType;
        }

        public String getMoney() {
            return money;
        }

        public String getContent() {
            return content;
        }

        public String getTransTime() {
            return transTime;
        }
    }
}

/*
 * Holds the service categories as a list of DataBean rows, each an id and a name.
 */
package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * The service categories (reserve.query.category).
 */
public class GetGoodsTypeResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long categoryId;
        private String categoryName;
        /**
         * The only field with a setter, so it is the one value a caller changes. It starts false
         * unless the reply itself carries it.
         */
        private boolean selected;

        public long getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}

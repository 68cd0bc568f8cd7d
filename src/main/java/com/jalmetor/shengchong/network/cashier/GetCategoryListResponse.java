package com.jalmetor.shengchong.network.cashier;

import java.util.List;

/**
 * Reply of "goods.categoryList.get": the shop's goods categories, in display order.
 */
public class GetCategoryListResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String categoryName;
        /** The row picked on the goods screen; kept on the item by the screen, not sent by the server. */
        private boolean selected;

        public String getId() {
            return id;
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

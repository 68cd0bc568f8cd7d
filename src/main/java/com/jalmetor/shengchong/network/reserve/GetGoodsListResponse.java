package com.jalmetor.shengchong.network.reserve;

import com.lorveto.common.network.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The services of one category (reserve.query.goodsByCategory). A DataBean is kept in the
 * selection map that travels between the add screen and the service screen.
 */
public class GetGoodsListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private long goodsId;
        private String goodsName;
        private String goodsImage;
        private double price;

        public DataBean() {
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public double getPrice() {
            return price;
        }
    }
}

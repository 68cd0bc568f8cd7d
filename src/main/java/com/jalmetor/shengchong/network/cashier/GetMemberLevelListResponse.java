package com.jalmetor.shengchong.network.cashier;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * Gson target for member.level.list: the shop's member levels. Read by the member edit/add
 * screens (level picker) and by the cashier's top-up screen (fromValue = the amount a rule asks).
 */
public class GetMemberLevelListResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String levelName;
        private String fromValue;

        public String getId() {
            return id;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getFromValue() {
            return fromValue;
        }
    }
}

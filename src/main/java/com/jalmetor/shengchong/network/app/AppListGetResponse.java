/*
 * Gson target for "app.list.get". data maps each string key to a list of AppItem, and toString
 * prints the whole map.
 */
package com.jalmetor.shengchong.network.app;

import com.lorveto.common.network.BaseResponse;
import com.jalmetor.shengchong.entity.AppItem;

import java.util.List;
import java.util.Map;

public class AppListGetResponse extends BaseResponse {
    public Map<String, List<AppItem>> data;// 返回内容

    @Override
    public String toString() {
        return "AppListGetResponse{" +
                "data=" + data +
                '}';
    }
}

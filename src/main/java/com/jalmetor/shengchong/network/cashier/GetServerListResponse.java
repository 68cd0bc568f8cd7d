/*
 * Wraps the list of ServerBean entries. getList returns the stored list itself, which stays null
 * until setList is called.
 */
package com.jalmetor.shengchong.network.cashier;

import com.jalmetor.shengchong.entity.ServerBean;

import java.util.List;

public class GetServerListResponse {


    private List<ServerBean> list;

    public List<ServerBean> getList() {
        return list;
    }

    public void setList(List<ServerBean> list) {
        this.list = list;
    }

}

/*
 * Shows each server record's name in a spinner_item row, over the list the caller passed in.
 */
package com.jalmetor.shengchong.custom.spinner.adapter;

import android.content.Context;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.home.GetServerListResponse;

import java.util.List;

/**
 * Rows showing the names of the given staff members.
 */
public class ServerSpinnerAdapter extends NameListAdapter<GetServerListResponse.DataBean> {

    public ServerSpinnerAdapter(Context context, List<GetServerListResponse.DataBean> servers) {
        super(context, servers, R.layout.spinner_item);
    }

    @Override
    protected String nameOf(GetServerListResponse.DataBean item) {
        return item.getName();
    }
}

package com.jalmetor.shengchong.custom.spinner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.home.GetServerListResponse;

import java.util.List;

/**
 * Rows showing the names of the given staff members.
 */
public class ServerSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<GetServerListResponse.DataBean> servers;

    public ServerSpinnerAdapter(Context context, List<GetServerListResponse.DataBean> servers) {
        this.context = context;
        this.servers = servers;
    }

    @Override
    public int getCount() {
        return servers.size();
    }

    @Override
    public Object getItem(int position) {
        return servers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.spinner_name_tv)).setText(servers.get(position).getName());
        return convertView;
    }
}

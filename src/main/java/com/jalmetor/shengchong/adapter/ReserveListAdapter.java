package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.reserve.GetReserveResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the today/tomorrow reservation lists. Each row shows the time range, the member, the services and the status.
 */
public class ReserveListAdapter extends BaseAdapter {

    private Context context;
    private List<GetReserveResponse.DataBean> reserves = new ArrayList<>();

    public ReserveListAdapter(Context context) {
        this.context = context;
    }

    public void clearReserves() {
        reserves.clear();
        notifyDataSetChanged();
    }

    public void addReserves(List<GetReserveResponse.DataBean> items) {
        if (items != null) {
            reserves.addAll(items);
        }
        notifyDataSetChanged();
    }

    public GetReserveResponse.DataBean getReserve(int position) {
        return reserves.get(position);
    }

    @Override
    public int getCount() {
        return reserves.size();
    }

    @Override
    public Object getItem(int position) {
        return getReserve(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.reserve_list_item, parent, false);
        }
        GetReserveResponse.DataBean reserve = reserves.get(position);
        ((TextView) convertView.findViewById(R.id.reserve_item_time)).setText(ReserveListActivityAdapter.timeRange(reserve));
        ((TextView) convertView.findViewById(R.id.reserve_item_name)).setText(reserve.getRealName() + "  " + reserve.getMobile());
        ((TextView) convertView.findViewById(R.id.reserve_item_goods)).setText(reserve.getGoodsInfo());
        ((TextView) convertView.findViewById(R.id.reserve_item_status)).setText(ReserveListActivityAdapter.statusName(reserve.getReserveStatus()));
        return convertView;
    }
}

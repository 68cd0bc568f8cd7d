package com.jalmetor.shengchong.custom.spinner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.spinner.model.OrderTimeItem;

import java.util.List;

/**
 * Title spinner of the order list: rows show only each time range's name, since "近三月" and
 * "全年" carry the same date text.
 */
public class OrderTimeSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<OrderTimeItem> items;

    public OrderTimeSpinnerAdapter(Context context, List<OrderTimeItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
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
        ((TextView) convertView.findViewById(R.id.spinner_name_tv)).setText(items.get(position).getName());
        return convertView;
    }
}

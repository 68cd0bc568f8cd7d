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
 * Rows showing each time range's name with its date text beside it.
 */
public class TimeSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<OrderTimeItem> items;

    public TimeSpinnerAdapter(Context context, List<OrderTimeItem> items) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_time_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.spinner_name_tv)).setText(items.get(position).getName());
        ((TextView) convertView.findViewById(R.id.spinner_date_tv)).setText(items.get(position).getDate());
        return convertView;
    }
}

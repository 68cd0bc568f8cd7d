/*
 * Shows each OrderTimeItem in a spinner_time_item row: the name through the shared base, and the
 * date text added on top.
 */
package com.jalmetor.shengchong.custom.spinner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.spinner.model.OrderTimeItem;

import java.util.List;

/**
 * Rows showing each time range's name with its date text beside it.
 */
public class TimeSpinnerAdapter extends NameListAdapter<OrderTimeItem> {

    public TimeSpinnerAdapter(Context context, List<OrderTimeItem> items) {
        super(context, items, R.layout.spinner_time_item);
    }

    @Override
    protected String nameOf(OrderTimeItem item) {
        return item.getName();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base inflates or reuses the row and sets the name, so the layout must hold both
        // spinner_name_tv and spinner_date_tv. The date is rewritten on every bind.
        View row = super.getView(position, convertView, parent);
        ((TextView) row.findViewById(R.id.spinner_date_tv)).setText(items.get(position).getDate());
        return row;
    }
}

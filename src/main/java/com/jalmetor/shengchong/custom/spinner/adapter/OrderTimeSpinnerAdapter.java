package com.jalmetor.shengchong.custom.spinner.adapter;

import android.content.Context;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.spinner.model.OrderTimeItem;

import java.util.List;

/**
 * Title spinner of the order list: rows show only each time range's name, since "近三月" and
 * "全年" carry the same date text.
 */
public class OrderTimeSpinnerAdapter extends NameListAdapter<OrderTimeItem> {

    public OrderTimeSpinnerAdapter(Context context, List<OrderTimeItem> items) {
        super(context, items, R.layout.spinner_item);
    }

    @Override
    protected String nameOf(OrderTimeItem item) {
        return item.getName();
    }
}

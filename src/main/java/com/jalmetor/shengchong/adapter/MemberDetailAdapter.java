/*
 * Keeps a growing list of MemberOrder rows, filled through addOrders and reset through
 * clearOrders, and binds each order to four text views on every getView.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.entity.MemberOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's orders under the member detail header: title, time, total and status.
 */
public class MemberDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Owned by the adapter. addOrders copies the given elements in, so later changes to the
     * caller's list do not show here.
     */
    private List<MemberOrder> orders = new ArrayList<>();

    public MemberDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, so showing a different set of orders takes clearOrders
     * followed by addOrders.
     */
    public void addOrders(List<MemberOrder> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public void clearOrders() {
        this.orders.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.member_order_item, parent, false);
        }
        // All four fields are set on every bind, so a recycled row never keeps another order's
        // text; only the total gets a prefix.
        MemberOrder order = orders.get(position);
        ((TextView) convertView.findViewById(R.id.member_order_title_tv)).setText(order.orderTitle);
        ((TextView) convertView.findViewById(R.id.member_order_time_tv)).setText(order.created);
        ((TextView) convertView.findViewById(R.id.member_order_fee_tv)).setText("¥" + order.totalFee);
        ((TextView) convertView.findViewById(R.id.member_order_status_tv)).setText(order.orderStatus);
        return convertView;
    }
}

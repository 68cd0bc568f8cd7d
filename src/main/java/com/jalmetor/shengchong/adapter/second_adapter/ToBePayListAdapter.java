/*
 * Shows a list of orders in an AdapterView, one inflated row per order. getView reuses rows: a new
 * row gets a ViewHolder stored as its tag, a reused row hands back the same holder, and either way
 * the holder's TextViews are refilled from the order at that position.
 */
package com.jalmetor.shengchong.adapter.second_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.appointment.OrderListGetResponse;

import java.util.List;

/**
 * 商品订单
 */

public class ToBePayListAdapter extends BaseAdapter {

    private Context context;
    private List<OrderListGetResponse.ListBean> orders;

    /**
     * The list is kept as the same reference it was given, and getCount reads its size on every
     * call, so it must not be null.
     */
    public ToBePayListAdapter(Context context, List<OrderListGetResponse.ListBean> orders) {
        this.context = context;
        this.orders = orders;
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
        // Row ids are just positions, so an order's id shifts whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.orderlist_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each label carries fixed Chinese text: an order-number prefix, a yuan sign before the
        // pay amount, and the goods count wrapped as "N items in total".
        viewHolder.tvNum.setText("订货单号："+orders.get(position).getOrderCode());
        viewHolder.tvPrice.setText("¥"+orders.get(position).getPayMoney());
        viewHolder.tvDate.setText(orders.get(position).getCreated());
        viewHolder.tvSize.setText("共"+orders.get(position).getGoodsCount()+"件商品");
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_size)
        TextView tvSize;

        ViewHolder(View view) {
            // ButterKnife.bind finds ToBePayListAdapter$ViewHolder_ViewBinding by this holder's
            // class name and runs its constructor to fill the fields.
            ButterKnife.bind(this, view);
        }

    }
}

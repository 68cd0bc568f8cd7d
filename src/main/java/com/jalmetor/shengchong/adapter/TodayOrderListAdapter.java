/*
 * Lists today's orders: addOrders appends a page and clear empties the list, and each call tells
 * the list to redraw. getView reuses rows through a tag-stored ViewHolder, turns the order status
 * code into a label and a selected state, and shows the time, order code, phone, member name,
 * operator and an amount. getOrder and getItem return the entry behind a position, so click
 * handlers can read the order for a row.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.order.GetOrderListResponse;
import com.jalmetor.shengchong.utils.AppUtils;
import com.jalmetor.shengchong.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class TodayOrderListAdapter extends BaseAdapter {

    private Context context;

    private List<GetOrderListResponse.ListBean> orders;

    public TodayOrderListAdapter(Context context) {
        this.orders = new ArrayList<>();
        this.context = context;
    }

    /**
     * Appends to the existing orders, so reloading without calling clear first repeats entries.
     */
    public void addOrders(List<GetOrderListResponse.ListBean> temp) {
        orders.addAll(temp);
        notifyDataSetChanged();
    }

    public void clear() {
        orders.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return getOrder(position);
    }

    public GetOrderListResponse.ListBean getOrder(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions and shift whenever the list is cleared or extended.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GetOrderListResponse.ListBean temp = orders.get(position);

        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.today_order_new_list_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        AppUtils.applyCustomFont(context, vh.actualMoneyTv);

        // Only a successful order puts the info block and the status label into the selected
        // state. Setting false in the other branch stops a reused row from keeping it. A null
        // status throws here.
        if (temp.getOrderStatus().equals("S_DDZT_JYCG")) {
            vh.orderInfoLl.setSelected(true);
            vh.statusTv.setSelected(true);
        } else {
            vh.orderInfoLl.setSelected(false);
            vh.statusTv.setSelected(false);
        }

        // Five codes have labels. Any other code leaves the label the reused row showed before, or
        // the layout's default text on a new row.
        switch (temp.getOrderStatus()) {
            case "S_DDZT_JYCG":
                vh.statusTv.setText("交易成功");
                break;
            case "S_DDZT_DFK":
                vh.statusTv.setText("待付款");
                break;
            case "S_DDZT_YQX":
                vh.statusTv.setText("已取消");
                break;
            case "S_DDZT_YFH":
                vh.statusTv.setText("已发货");
                break;
            case "S_DDZT_YFK":
                vh.statusTv.setText("已付款");
                break;
        }

        vh.dateTv.setText(temp.getTransTime());
        vh.orderNumTv.setText(temp.getOrderCode());
        vh.customerPhoneTv.setText(temp.getMobile());

        vh.customerNameTv.setText(temp.getMemberName());
        // Prefixing "" turns the operator value into a String whatever its type.
        vh.serverNameTv.setText("" + temp.getOperator());

        // When getGivenCzBalance is non-empty, the amount is the total fee and that value passed
        // to PriceUtils.add, and both strings must parse as doubles or parseDouble throws.
        // Otherwise the total fee string is shown unchanged.
        if (!TextUtils.isEmpty(temp.getGivenCzBalance())) {
            vh.actualMoneyTv.setText("￥" +
                    PriceUtils.add(Double.parseDouble(temp.getTotalFee()), Double.parseDouble(temp.getGivenCzBalance())));
        } else {
            vh.actualMoneyTv.setText("￥" + temp.getTotalFee());
        }


        return convertView;
    }

    /**
     * Caches the eight row views that getView fills, bound by ButterKnife when the holder is
     * created.
     */
    static class ViewHolder {
        @BindView(R.id.date_tv)
        TextView dateTv;
        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.order_num_tv)
        TextView orderNumTv;
        @BindView(R.id.customer_name_tv)
        TextView customerNameTv;
        @BindView(R.id.customer_phone_tv)
        TextView customerPhoneTv;
        @BindView(R.id.server_name_tv)
        TextView serverNameTv;
        @BindView(R.id.order_info_ll)
        LinearLayout orderInfoLl;
        @BindView(R.id.actual_money_tv)
        TextView actualMoneyTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

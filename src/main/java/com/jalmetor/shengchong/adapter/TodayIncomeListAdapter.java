/*
 * Backs a ListView of today's income transactions. Callers append pages of entries with addItems
 * or empty the list with clear, and each call asks the list to redraw. getView reuses row views
 * through a ViewHolder stored in the view's tag, picks an icon and a money sign from the
 * transaction type, and fills the title and time from the entry. getItem returns null rather than
 * the entry, so a click handler cannot read an entry through it.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.home.GetTodayOrderResponse;
import com.jalmetor.shengchong.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TodayIncomeListAdapter extends BaseAdapter {

    private Context context;

    private List<GetTodayOrderResponse.ListBean> list;

    public TodayIncomeListAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so successive pages accumulate; call clear first for a fresh
     * load.
     */
    public void addItems(List<GetTodayOrderResponse.ListBean> temp) {
        list.addAll(temp);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id points to a different entry once clear or addItems
        // changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        TodayIncomeListAdapter.ViewHolder vh;

        GetTodayOrderResponse.ListBean temp = list.get(position);

        if (convertView == null) {
            // Inflating with a null root drops the layout_ attributes of the layout's root
            // element, unlike the other list adapters here, which pass parent and false.
            convertView = LayoutInflater.from(context).inflate(R.layout.today_order_list_item, null);
            vh = new TodayIncomeListAdapter.ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (TodayIncomeListAdapter.ViewHolder) convertView.getTag();
        }

        // Fonts are applied again on every bind, including rows that are reused.
        AppUtils.applyCustomFont(context, vh.date);
        AppUtils.applyCustomFont(context, vh.money);

        String type = temp.getTransType();

        // The payment type shows the pay icon and puts a plus sign before the amount, the refund
        // type shows the reject icon and the amount as given, and any other type clears both so a
        // reused row keeps no old icon. A null type throws here.
        if (type.equals("S_JYLX_JYFK")) {
            vh.avatar.setImageResource(R.drawable.pay);
            vh.money.setText("+" + temp.getMoney());
        } else if (type.equals("S_JYLX_JYTK")) {
            vh.avatar.setImageResource(R.drawable.reject);
            vh.money.setText("" + temp.getMoney());
        } else {
            vh.avatar.setImageDrawable(null);
            vh.money.setText("");
        }

        vh.title.setText(temp.getContent());
        vh.date.setText(temp.getTransTime());


        return convertView;
    }

    /**
     * Caches the row's views so reused rows skip the id lookups. ButterKnife fills the fields in
     * the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.date)
        TextView date;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

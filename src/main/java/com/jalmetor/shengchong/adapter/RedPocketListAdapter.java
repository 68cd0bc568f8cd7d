/*
 * Keeps the shop's coupon beans in a list and binds each one to a row with name, value, end date
 * and remaining count; a tap is passed to pick with the row position. value and pick are the two
 * hooks a subclass overrides. By default value shows a money amount and pick calls the red packet
 * fragment, so the public constructor must be used whenever pick is not overridden.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.fragment.home.RedPacketFragment;
import com.jalmetor.shengchong.network.app.SemCouponListGetResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's red packets; tapping one opens the fragment's share/send panel for it.
 */
public class RedPocketListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Set only by the public constructor; the protected one leaves it null.
     */
    private RedPacketFragment fragment;
    private List<SemCouponListGetResponse.ListBean> beans = new ArrayList<>();

    public RedPocketListAdapter(Context context, RedPacketFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /** For the discount coupons' rows, which show and open the same but for value and panel. */
    protected RedPocketListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Default value text: the money amount, as the bean gives it, after a currency sign.
     */
    protected String value(SemCouponListGetResponse.ListBean bean) {
        return "￥" + bean.getMoney();
    }

    /**
     * Passes only the row position; the matching bean is the one getCoupon returns for that
     * position.
     */
    protected void pick(int position) {
        fragment.showSharePanel(position);
    }

    /**
     * Appends and redraws, so replacing the list takes clearCoupons first.
     */
    public void addCoupons(List<SemCouponListGetResponse.ListBean> list) {
        beans.addAll(list);
        notifyDataSetChanged();
    }

    public void clearCoupons() {
        beans.clear();
        notifyDataSetChanged();
    }

    public SemCouponListGetResponse.ListBean getCoupon(int position) {
        return beans.get(position);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return getCoupon(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * position is final so the row's click listener can capture it. Each bind replaces the
     * listener, so a recycled row reports its new position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_coupon_item, parent, false);
        }
        SemCouponListGetResponse.ListBean bean = beans.get(position);
        ((TextView) convertView.findViewById(R.id.home_coupon_name)).setText(bean.getCouponName());
        ((TextView) convertView.findViewById(R.id.home_coupon_value)).setText(value(bean));
        ((TextView) convertView.findViewById(R.id.home_coupon_end)).setText("有效期至" + bean.getEndDate());
        ((TextView) convertView.findViewById(R.id.home_coupon_left)).setText("剩余" + bean.getLeftCount() + "张");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick(position);
            }
        });
        return convertView;
    }
}

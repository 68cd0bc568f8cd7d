/*
 * Binds coupon records to orderform_item rows showing amount, name, condition and expiry. The
 * screen hands over each loaded list with setList and marks a choice with setSelected; both redraw
 * the list. getView marks img_select only on the row whose index equals selected. With type "1"
 * the mark is hidden entirely, though its selected state is still set.
 */
package com.jalmetor.shengchong.adapter.second_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.appointment.CouponListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:订货优惠券的adapter. type "1" shows the coupons only; any other type lets one be
 * picked (its check mark shows).
 */
public class OrderFormAdapter extends BaseAdapter {
    private Context context;
    private String type;
    private List<CouponListResponse.ListBean> coupons = new ArrayList<>();
    /**
     * An index into coupons, not a coupon. setList leaves it unchanged, so after a new list the
     * same position stays marked unless the screen resets it.
     */
    private int selected = -1;

    public OrderFormAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setList(List<CouponListResponse.ListBean> list) {
        // The given list is kept as is, not copied; null becomes an empty list, so getCount and
        // getView never meet a null.
        coupons = list != null ? list : new ArrayList<CouponListResponse.ListBean>();
        notifyDataSetChanged();
    }

    /** The picked row, -1 for none. */
    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int i) {
        return coupons.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.orderform_item, viewGroup, false);
        }
        CouponListResponse.ListBean coupon = coupons.get(i);
        ((TextView) view.findViewById(R.id.tv_money)).setText("¥" + coupon.getCouponMoney());
        ((TextView) view.findViewById(R.id.tv_name)).setText(coupon.getCouponName());
        ((TextView) view.findViewById(R.id.tv_condition)).setText(coupon.getUseCondition());
        ((TextView) view.findViewById(R.id.tv_date)).setText("有效期至" + coupon.getEndDate());
        ImageView imgSelect = (ImageView) view.findViewById(R.id.img_select);
        imgSelect.setVisibility("1".equals(type) ? View.GONE : View.VISIBLE);
        imgSelect.setSelected(i == selected);
        return view;
    }
}

/*
 * Binds coupon records to cashier_coupon_item rows, showing name, benefit and a selection mark.
 * The list is the very object the screen passed in, so the screen toggles isSelected on its beans
 * and redraws to move the mark; the adapter keeps no selection of its own. Each row's child views
 * are found once and cached in a ViewHolder stored as the row's tag.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.cashier.GetCouponListResponse;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The member's usable coupons on the coupon screen; the picked one shows a mark. The selected flag
 * lives on the coupons, which the screen sets.
 */
public class SelectCouponListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<GetCouponListResponse.DataBean> coupons;

    public SelectCouponListAdapter(Context context, ArrayList<GetCouponListResponse.DataBean> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return getCoupon(position);
    }

    public GetCouponListResponse.DataBean getCoupon(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A fresh row gets its holder once; recycled rows reuse it through the tag instead of
            // searching the view tree again.
            convertView = LayoutInflater.from(context).inflate(R.layout.cashier_coupon_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GetCouponListResponse.DataBean coupon = coupons.get(position);
        holder.nameTv.setText(coupon.getName());
        // A red packet takes an amount off; any other coupon keeps benefit percent of the price.
        if ("S_YHQLX_HB".equals(coupon.getType())) {
            holder.benefitTv.setText("¥" + coupon.getBenefit());
        } else {
            // For example, a benefit of 85 becomes 8.5 and shows "8.5折", and 80 becomes 8.0,
            // stripped to "8折". toPlainString keeps 100 as "10" instead of the 1E+1 that
            // stripTrailingZeros alone would print.
            holder.benefitTv.setText(new BigDecimal(coupon.getBenefit()).movePointLeft(1).stripTrailingZeros().toPlainString() + "折");
        }
        holder.selectedIv.setSelected(coupon.isSelected());
        // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not they
        // are picked.
        holder.selectedIv.setVisibility(coupon.isSelected() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        TextView nameTv;
        TextView benefitTv;
        ImageView selectedIv;

        ViewHolder(View view) {
            nameTv = (TextView) view.findViewById(R.id.cashier_coupon_name_tv);
            benefitTv = (TextView) view.findViewById(R.id.cashier_coupon_benefit_tv);
            selectedIv = (ImageView) view.findViewById(R.id.cashier_coupon_selected_iv);
        }
    }
}

/*
 * Binds a member's coupons to rows showing the benefit, name, minimum spend, a date line and a
 * state label. The list grows through addBeans and empties through clear. Subclasses change only
 * state and date, which getView calls for every row, so all other fields are formatted the same
 * way for every subclass.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.network.member.GetMemberCouponResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A member's unused coupons: amount or discount, name, least order total and validity.
 */
public class CouponUnuseAdapter extends BaseAdapter {
    protected Context context;
    /**
     * Owned by the adapter. addBeans copies the given elements into it, so later changes to the
     * caller's list do not show here.
     */
    private List<GetMemberCouponResponse.ListBean> beans = new ArrayList<>();

    public CouponUnuseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces, so showing a fresh list takes clear followed by addBeans.
     */
    public void addBeans(List<GetMemberCouponResponse.ListBean> beans) {
        this.beans.addAll(beans);
        notifyDataSetChanged();
    }

    public void clear() {
        this.beans.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The right-hand state text and the date line of a row. */
    protected String state(GetMemberCouponResponse.ListBean bean) {
        return "未使用";
    }

    /**
     * getView uses this for the date line; subclasses supply a different label and timestamp.
     */
    protected String date(GetMemberCouponResponse.ListBean bean) {
        return "有效期至 " + dateOf(bean.getExpired());
    }

    /**
     * Keeps only the text before the first space, so a value of the form "day time" shows just the
     * day; a null time gives an empty string.
     */
    static String dateOf(String time) {
        return time == null ? "" : time.split(" ")[0];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is given. Every field is set below, so a
        // recycled row keeps nothing from its previous coupon.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.member_coupon_item, parent, false);
        }
        // Discount benefits are divided by ten and stripped of trailing zeros, so 85 shows as 8.5
        // and an exact tenth never shows a ".0".
        GetMemberCouponResponse.ListBean bean = beans.get(position);
        // A red packet takes its benefit off as money; any other coupon is a discount (90 = 9折).
        String benefit = "S_YHQLX_HB".equals(bean.getType()) ? "¥" + bean.getBenefit()
                : new BigDecimal(bean.getBenefit()).divide(BigDecimal.TEN).stripTrailingZeros().toPlainString() + "折";
        ((TextView) convertView.findViewById(R.id.member_coupon_benefit_tv)).setText(benefit);
        ((TextView) convertView.findViewById(R.id.member_coupon_name_tv)).setText(bean.getName());
        // A missing minimum, or one that parses to zero, shows the no-threshold label. Otherwise
        // the amount appears as given, so "100" reads 满100可用.
        String minFee = bean.getMinFee();
        ((TextView) convertView.findViewById(R.id.member_coupon_condition_tv)).setText(
                minFee == null || Double.parseDouble(minFee) == 0 ? "无门槛" : "满" + minFee + "可用");
        ((TextView) convertView.findViewById(R.id.member_coupon_date_tv)).setText(date(bean));
        ((TextView) convertView.findViewById(R.id.member_coupon_state_tv)).setText(state(bean));
        return convertView;
    }
}

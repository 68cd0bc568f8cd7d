package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.fragment.home.CouponFragment;
import com.jalmetor.shengchong.network.app.SemCouponListGetResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's discount coupons; tapping one opens the fragment's share/send panel for it.
 */
public class CouoponListAdapter extends BaseAdapter {

    private Context context;
    private CouponFragment fragment;
    private List<SemCouponListGetResponse.ListBean> beans = new ArrayList<>();

    public CouoponListAdapter(Context context, CouponFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public void addBeans(List<SemCouponListGetResponse.ListBean> list) {
        beans.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        beans.clear();
        notifyDataSetChanged();
    }

    public SemCouponListGetResponse.ListBean getBean(int position) {
        return beans.get(position);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_coupon_item, parent, false);
        }
        SemCouponListGetResponse.ListBean bean = beans.get(position);
        ((TextView) convertView.findViewById(R.id.home_coupon_name)).setText(bean.getCouponName());
        ((TextView) convertView.findViewById(R.id.home_coupon_value)).setText(bean.getDiscount() + "折");
        ((TextView) convertView.findViewById(R.id.home_coupon_end)).setText("有效期至" + bean.getEndDate());
        ((TextView) convertView.findViewById(R.id.home_coupon_left)).setText("剩余" + bean.getLeftCount() + "张");
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.showOverlay(position);
            }
        });
        return convertView;
    }
}

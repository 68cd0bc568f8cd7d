/*
 * Reuses the row layout and list storage of RedPocketListAdapter for discount coupons, overriding
 * only the value text and the tap action, and exposes the parent's list methods as addBeans, clear
 * and getBean.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;

import com.jalmetor.shengchong.fragment.home.CouponFragment;
import com.jalmetor.shengchong.network.app.SemCouponListGetResponse;

import java.util.List;

/**
 * The shop's discount coupons; tapping one opens the fragment's share/send panel for it.
 */
public class CouoponListAdapter extends RedPocketListAdapter {

    private CouponFragment fragment;

    public CouoponListAdapter(Context context, CouponFragment fragment) {
        // The parent constructor used here leaves the red packet fragment unset, so pick has to
        // stay overridden in this class.
        super(context);
        this.fragment = fragment;
    }

    public void addBeans(List<SemCouponListGetResponse.ListBean> list) {
        addCoupons(list);
    }

    public void clear() {
        clearCoupons();
    }

    public SemCouponListGetResponse.ListBean getBean(int position) {
        return getCoupon(position);
    }

    @Override
    protected String value(SemCouponListGetResponse.ListBean bean) {
        return bean.getDiscount() + "折";
    }

    @Override
    protected void pick(int position) {
        fragment.showOverlay(position);
    }
}

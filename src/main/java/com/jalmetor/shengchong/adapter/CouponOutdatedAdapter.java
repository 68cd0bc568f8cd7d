package com.jalmetor.shengchong.adapter;

import android.content.Context;

import com.jalmetor.shengchong.network.member.GetMemberCouponResponse;

/**
 * A member's expired coupons: the rows of CouponUnuseAdapter with the day each ran out.
 */
public class CouponOutdatedAdapter extends CouponUnuseAdapter {

    public CouponOutdatedAdapter(Context context) {
        super(context);
    }

    @Override
    protected String state(GetMemberCouponResponse.ListBean bean) {
        return "已过期";
    }

    @Override
    protected String date(GetMemberCouponResponse.ListBean bean) {
        return "过期于 " + dateOf(bean.getExpired());
    }
}

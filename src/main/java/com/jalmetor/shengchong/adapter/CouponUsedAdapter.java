package com.jalmetor.shengchong.adapter;

import android.content.Context;

import com.jalmetor.shengchong.network.member.GetMemberCouponResponse;

/**
 * A member's used coupons: the rows of CouponUnuseAdapter with the day each was used.
 */
public class CouponUsedAdapter extends CouponUnuseAdapter {

    public CouponUsedAdapter(Context context) {
        super(context);
    }

    @Override
    protected String state(GetMemberCouponResponse.ListBean bean) {
        return "已使用";
    }

    @Override
    protected String date(GetMemberCouponResponse.ListBean bean) {
        return "使用于 " + dateOf(bean.getUsedTime());
    }
}

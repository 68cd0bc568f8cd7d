package com.jalmetor.shengchong.custom.wheelview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the rows of a WheelViewCoupon.
 */
public abstract class WheelViewAdapter {

    public abstract int getItemCount();

    /**
     * Returns the view of the row at position. The wheel asks once per row and keeps the view
     * until the adapter is replaced; convertView is always null.
     */
    public abstract View createItemView(int position, View convertView, ViewGroup parent);
}

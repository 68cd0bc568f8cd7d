package com.jzxiang.pickerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.jzxiang.pickerview.config.PickerOptions;

/**
 * Supplies the items of one picker wheel.
 */
public abstract class WheelAdapter {

    public abstract int getItemsCount();

    /**
     * Returns the view of the item at index, reusing cachedView when it is not null.
     */
    public abstract View getItemView(int index, View cachedView, ViewGroup parent);

    /**
     * Returns the view of an empty item.
     */
    public abstract View getView(View cachedView, ViewGroup parent);

    public abstract PickerOptions getOptions();
}

/*
 * Wires a ToBePayListAdapter.ViewHolder to its row views and releases them again. The constructor
 * looks up five TextViews by id in the row and stores them in the holder's fields; unbind clears
 * those fields and the target reference.
 */
package com.jalmetor.shengchong.adapter.second_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class ToBePayListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ToBePayListAdapter.ViewHolder target;

    public ToBePayListAdapter$ViewHolder_ViewBinding(ToBePayListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the row layout or is not a
        // TextView, so the layout must contain all five ids.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    }

    @Override
    public void unbind() {
        ToBePayListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum = null;
        target.tvPrice = null;
        target.tvDate = null;
        target.tvTime = null;
        target.tvSize = null;
    }
}

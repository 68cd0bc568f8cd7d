/*
 * Connects a category row's holder to its row view: the constructor looks up the name text and the
 * background layout by id and stores them on the holder, and unbind later drops both references.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetor.shengchong.R;

public class SelectGoodsLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectGoodsLeftAdapter.ViewHolder target;

    public SelectGoodsLeftAdapter$ViewHolder_ViewBinding(SelectGoodsLeftAdapter.ViewHolder target, View source) {
        this.target = target;

        target.nameTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.backLl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectGoodsLeftAdapter.ViewHolder target = this.target;
        // target is nulled before the fields, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.backLl = null;
    }
}

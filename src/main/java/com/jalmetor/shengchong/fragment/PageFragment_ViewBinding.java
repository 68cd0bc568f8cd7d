/*
 * Attaches PageFragment's recycler view and pull-to-refresh layout by id, throwing if either is
 * absent or of the wrong type, and detaches them in unbind.
 */
package com.jalmetor.shengchong.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

public class PageFragment_ViewBinding implements Unbinder {
    private PageFragment target;

    public PageFragment_ViewBinding(PageFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", JalmetorPtrLayout.class);
    }

    @Override
    public void unbind() {
        PageFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.recyclerview = null;
        target.ptrFrame = null;

        this.target = null;
    }
}

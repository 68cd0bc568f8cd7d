/*
 * Attaches CloudOrderListFragment's recyclerview and ptrFrame fields to views in the inflated
 * layout and clears them on unbind. It sets no click listeners, so unbind only nulls the two
 * fields and rejects a second call.
 */
package com.jalmetor.shengchong.fragment.cloudorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

public class CloudOrderListFragment_ViewBinding implements Unbinder {
  private CloudOrderListFragment target;

  public CloudOrderListFragment_ViewBinding(CloudOrderListFragment target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or holds a view of another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", JalmetorPtrLayout.class);
  }

  @Override
  public void unbind() {
    CloudOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ptrFrame = null;
  }
}

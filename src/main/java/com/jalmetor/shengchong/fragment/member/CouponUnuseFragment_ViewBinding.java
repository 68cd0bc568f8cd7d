/*
 * Assigns CouponUnuseFragment's listview and ptrframe from the given view and nulls them on
 * unbind. A missing id or a view of the wrong class throws an error that names the field.
 */
package com.jalmetor.shengchong.fragment.member;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

public class CouponUnuseFragment_ViewBinding implements Unbinder {
  private CouponUnuseFragment target;

  public CouponUnuseFragment_ViewBinding(CouponUnuseFragment target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
  }

  @Override
  public void unbind() {
    CouponUnuseFragment target = this.target;
    // target is cleared on the first call, so any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.ptrframe = null;
  }
}

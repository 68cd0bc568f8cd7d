/*
 * Puts ToBePayFragment's listvew and ptrframe in place from the given view and clears them on
 * unbind. Each lookup throws an error naming its field when the id is missing or has the wrong
 * class.
 */
package com.jalmetor.shengchong.fragment.order;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

public class ToBePayFragment_ViewBinding implements Unbinder {
  private ToBePayFragment target;

  public ToBePayFragment_ViewBinding(ToBePayFragment target, View source) {
    this.target = target;

    target.listvew = Utils.findRequiredViewAsType(source, R.id.listvew, "field 'listvew'", ListView.class);
    target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
  }

  @Override
  public void unbind() {
    ToBePayFragment target = this.target;
    // Since the first call nulls target, unbinding again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listvew = null;
    target.ptrframe = null;
  }
}

/*
 * Fills the name text and background layout fields of one category row holder, and clears them on
 * unbind. The required-view lookups throw if the layout lacks either id or gives it another view
 * class. unbind throws if it is called a second time.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class ServiceLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceLeftAdapter.ViewHolder target;

  public ServiceLeftAdapter$ViewHolder_ViewBinding(ServiceLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.backLl = Utils.findRequiredViewAsType(source, R.id.back_ll, "field 'backLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.backLl = null;
  }
}

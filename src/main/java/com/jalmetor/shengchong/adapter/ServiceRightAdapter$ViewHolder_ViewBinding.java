/*
 * Fills the image, name, price and select-marker fields of one goods row holder, and clears them
 * on unbind. Every lookup is typed, so a layout that lacks one of these ids, or gives it another
 * view class, throws when the row is bound. A second unbind call throws because target is already
 * null.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class ServiceRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceRightAdapter.ViewHolder target;

  public ServiceRightAdapter$ViewHolder_ViewBinding(ServiceRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.money = null;
    target.select = null;
  }
}

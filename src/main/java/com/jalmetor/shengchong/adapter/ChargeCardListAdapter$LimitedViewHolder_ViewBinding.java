/*
 * Binds the four view fields of the charge list's limited-card holder to views found by id in its
 * row, and clears them on unbind.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class ChargeCardListAdapter$LimitedViewHolder_ViewBinding implements Unbinder {
  private ChargeCardListAdapter.LimitedViewHolder target;

  public ChargeCardListAdapter$LimitedViewHolder_ViewBinding(
      ChargeCardListAdapter.LimitedViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another class throws, and the message names the
    // quoted field.
    target.cardname = Utils.findRequiredViewAsType(source, R.id.cardname, "field 'cardname'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChargeCardListAdapter.LimitedViewHolder target = this.target;
    // A second unbind fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardname = null;
    target.date = null;
    target.type = null;
    target.ll = null;
  }
}

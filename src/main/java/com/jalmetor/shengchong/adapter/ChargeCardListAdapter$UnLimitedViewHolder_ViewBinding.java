/*
 * Looks up the four view fields of the charge list's unlimited-card holder by id in its row, and
 * resets them to null on unbind.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class ChargeCardListAdapter$UnLimitedViewHolder_ViewBinding implements Unbinder {
  private ChargeCardListAdapter.UnLimitedViewHolder target;

  public ChargeCardListAdapter$UnLimitedViewHolder_ViewBinding(
      ChargeCardListAdapter.UnLimitedViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the row has no such id or the view's class differs. The quoted field
    // name is used in the error.
    target.cardname = Utils.findRequiredViewAsType(source, R.id.cardname, "field 'cardname'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChargeCardListAdapter.UnLimitedViewHolder target = this.target;
    // unbind works once only; a repeat finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardname = null;
    target.date = null;
    target.type = null;
    target.ll = null;
  }
}

/*
 * Fills the seven view fields of one time-slot row holder from the row's view tree, and clears
 * them again on unbind. Each lookup uses ButterKnife's required-view helpers, which throw when the
 * id is absent from the inflated layout. The typed lookups also throw when the view has another
 * class, so a mismatched layout fails as soon as a row is bound.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class SelectTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectTimeAdapter.ViewHolder target;

  public SelectTimeAdapter$ViewHolder_ViewBinding(SelectTimeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.itemRl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    target.backLl = Utils.findRequiredViewAsType(source, R.id.back_ll, "field 'backLl'", RelativeLayout.class);
    // bgLlLeft and bgLlRight are fetched as plain View, so any view type under these two ids is
    // accepted.
    target.bgLlLeft = Utils.findRequiredView(source, R.id.bg_ll_left, "field 'bgLlLeft'");
    target.bgLlRight = Utils.findRequiredView(source, R.id.bg_ll_right, "field 'bgLlRight'");
  }

  @Override
  public void unbind() {
    SelectTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.itemRl = null;
    target.start = null;
    target.end = null;
    target.backLl = null;
    target.bgLlLeft = null;
    target.bgLlRight = null;
  }
}

/*
 * Binds the four view fields of an unlimited-card row holder to views found by id in the row, and
 * clears them again on unbind.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class CardRecyclerAdapter$UnlimitedViewHolder_ViewBinding implements Unbinder {
  private CardRecyclerAdapter.UnlimitedViewHolder target;

  public CardRecyclerAdapter$UnlimitedViewHolder_ViewBinding(
      CardRecyclerAdapter.UnlimitedViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class throws, and the quoted
    // field name is part of the error text.
    target.cardname = Utils.findRequiredViewAsType(source, R.id.cardname, "field 'cardname'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardRecyclerAdapter.UnlimitedViewHolder target = this.target;
    // unbind may run only once; the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardname = null;
    target.date = null;
    target.type = null;
    target.ll = null;
  }
}

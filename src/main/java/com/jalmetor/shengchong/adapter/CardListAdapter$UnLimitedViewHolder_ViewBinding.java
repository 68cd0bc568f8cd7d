/*
 * Binds the card name, date and type text views and the row layout of an unlimited card row into
 * CardListAdapter's UnLimitedViewHolder, and releases them again on unbind.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class CardListAdapter$UnLimitedViewHolder_ViewBinding implements Unbinder {
  private CardListAdapter.UnLimitedViewHolder target;

  public CardListAdapter$UnLimitedViewHolder_ViewBinding(CardListAdapter.UnLimitedViewHolder target,
      View source) {
    this.target = target;

    // A lookup fails with an exception when an id is absent or its view is not the requested
    // class.
    target.cardname = Utils.findRequiredViewAsType(source, R.id.cardname, "field 'cardname'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardListAdapter.UnLimitedViewHolder target = this.target;
    // The nulled target marks the binding as used up, so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardname = null;
    target.date = null;
    target.type = null;
    target.ll = null;
  }
}

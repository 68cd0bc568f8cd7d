/*
 * Fills the four view fields of a limited-card row holder from the row view by id, and nulls them
 * again on unbind.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class CardRecyclerAdapter$LimitedViewHolder_ViewBinding implements Unbinder {
  private CardRecyclerAdapter.LimitedViewHolder target;

  public CardRecyclerAdapter$LimitedViewHolder_ViewBinding(CardRecyclerAdapter.LimitedViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws if the id is missing from the row or the view is not of the given class. The
    // quoted name appears in that message.
    target.cardname = Utils.findRequiredViewAsType(source, R.id.cardname, "field 'cardname'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardRecyclerAdapter.LimitedViewHolder target = this.target;
    // Calling unbind twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardname = null;
    target.date = null;
    target.type = null;
    target.ll = null;
  }
}

/*
 * Finds the type, name and date text views and the image view of a card record row, and stores
 * them in CardDetailAdapter's ViewHolder. unbind clears them again.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class CardDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardDetailAdapter.ViewHolder target;

  public CardDetailAdapter$ViewHolder_ViewBinding(CardDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if any id is absent or its view is of the wrong class.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardDetailAdapter.ViewHolder target = this.target;
    // Calling unbind again after the bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.name = null;
    target.date = null;
    target.image = null;
  }
}

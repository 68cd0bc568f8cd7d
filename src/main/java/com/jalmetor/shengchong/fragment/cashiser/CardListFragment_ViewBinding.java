/*
 * Wires the fragment's RecyclerView field to the inflated layout and clears it again; the fragment
 * creates this binding through ButterKnife.bind and releases it in onDestroyView.
 */
package com.jalmetor.shengchong.fragment.cashiser;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class CardListFragment_ViewBinding implements Unbinder {
  private CardListFragment target;

  public CardListFragment_ViewBinding(CardListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no recyclerview id or the view there has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardListFragment target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}

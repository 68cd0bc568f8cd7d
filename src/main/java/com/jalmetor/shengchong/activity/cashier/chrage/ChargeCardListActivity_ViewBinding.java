/*
 * Binds ChargeCardListActivity's back, title, finish, title bar and RecyclerView fields to views
 * found in source. Back taps go to the activity's no-argument onViewClicked. unbind clears those
 * fields and the back listener, and it can run only once.
 */
package com.jalmetor.shengchong.activity.cashier.chrage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class ChargeCardListActivity_ViewBinding implements Unbinder {
  private ChargeCardListActivity target;

  /**
   * Kept so unbind can detach the listener after the target's back field has been nulled.
   */
  private View viewBack;

  public ChargeCardListActivity_ViewBinding(final ChargeCardListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Debouncing drops taps that arrive while an earlier click is still being handled, so a fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChargeCardListActivity target = this.target;
    // A second unbind call throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.finish = null;
    target.titleBarRl = null;
    target.recyclerview = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

/*
 * Binds the five view fields of CreateCardListActivity to the layout and routes back-button clicks
 * to onViewClicked through a debouncing listener. unbind clears the fields and detaches that
 * listener, and throws if called twice.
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

public class CreateCardListActivity_ViewBinding implements Unbinder {
  private CreateCardListActivity target;

  /**
   * Kept so unbind can remove the back listener without finding the view again.
   */
  private View backView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from source, so the
   * layout must contain all five ids.
   */
  public CreateCardListActivity_ViewBinding(final CreateCardListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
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

  /**
   * Nulls target first, so a second call hits the IllegalStateException, then clears the fields
   * and the back listener.
   */
  @Override
  public void unbind() {
    CreateCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.finish = null;
    target.titleBarRl = null;
    target.recyclerview = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

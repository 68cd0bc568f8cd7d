/*
 * Binds the views of an InvalidOrder_Activity from a source hierarchy and makes the back view a
 * debounced click target that calls the activity's no-argument onViewClicked(). Only back gets a
 * stored raw view, since it is the one view with a listener to remove. unbind() clears the fields,
 * detaches that listener and may run only once.
 */
package com.jalmetor.shengchong.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.MyListView;

public class InvalidOrder_Activity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind(), so a repeat call hits the IllegalStateException.
   */
  private InvalidOrder_Activity target;

  private View viewBack;

  public InvalidOrder_Activity_ViewBinding(final InvalidOrder_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The remaining views are looked up and type-checked in one step. A missing id or a wrong
    // widget type throws an exception naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.rlNoUse = Utils.findRequiredViewAsType(source, R.id.rl_no_use, "field 'rlNoUse'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.tvLookout = Utils.findRequiredViewAsType(source, R.id.tv_lookout, "field 'tvLookout'", TextView.class);
  }

  @Override
  public void unbind() {
    InvalidOrder_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.finish = null;
    target.imgRight = null;
    target.titleBarRl = null;
    target.imgSelect = null;
    target.rlNoUse = null;
    target.listview = null;
    target.tvLookout = null;

    // Detaching the listener drops its captured reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

/*
 * Connects OrderList_Activity's title bar, two tabs and content views to the activity's fields,
 * and undoes that in unbind. The constructor takes the activity and the root view of its layout.
 * The back button and both tab views send clicks to the activity's single onViewClicked, which
 * must tell them apart by view id. Each required lookup fails during construction if the layout
 * lacks that id or the view has the wrong type. unbind may run only once: it nulls the target
 * first, so a second call throws.
 */
package com.jalmetor.shengchong.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class OrderList_Activity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value means the bindings are already released.
   */
  private OrderList_Activity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View viewBack;

  private View viewTabLeft;

  private View viewTabRight;

  public OrderList_Activity_ViewBinding(final OrderList_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops a repeat click that comes too soon after the previous one, so
    // one tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_left, "field 'tabLeft' and method 'onViewClicked'");
    target.tabLeft = Utils.castView(view, R.id.tab_left, "field 'tabLeft'", TextView.class);
    viewTabLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab underline views are bound as plain View objects, with no cast to a narrower type.
    target.tabViewLeft = Utils.findRequiredView(source, R.id.tab_view_left, "field 'tabViewLeft'");
    view = Utils.findRequiredView(source, R.id.tab_right, "field 'tabRight' and method 'onViewClicked'");
    target.tabRight = Utils.castView(view, R.id.tab_right, "field 'tabRight'", TextView.class);
    viewTabRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabViewRight = Utils.findRequiredView(source, R.id.tab_view_right, "field 'tabViewRight'");
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
  }

  @Override
  public void unbind() {
    OrderList_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.finish = null;
    target.imgRight = null;
    target.titleBarRl = null;
    target.tabLeft = null;
    target.tabViewLeft = null;
    target.tabRight = null;
    target.tabViewRight = null;
    target.container = null;
    target.bg = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTabLeft.setOnClickListener(null);
    viewTabLeft = null;
    viewTabRight.setOnClickListener(null);
    viewTabRight = null;
  }
}

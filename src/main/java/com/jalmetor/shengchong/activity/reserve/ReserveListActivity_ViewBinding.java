/*
 * Looks up every view ReserveListActivity needs in the given source view, assigns each to the
 * matching field of the activity, and for seven of them installs a debouncing click listener that
 * forwards to target.onViewClicked. Each clickable view is also kept in a field here, so unbind()
 * can detach its listener later. unbind() may run once: it clears target first, so a second call
 * throws, then nulls every field it assigned and removes the seven listeners. The required lookups
 * throw when an id is missing or a view has another type, so a layout change shows up at bind
 * time.
 */
package com.jalmetor.shengchong.activity.reserve;

import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

/**
 * Binds ReserveListActivity's views by id, and routes clicks on back, today, calendar, close,
 * server, status and add to onViewClicked.
 */
public class ReserveListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); null afterwards marks the binding as cleared.
   */
  private ReserveListActivity target;

  /**
   * These keep the clickable views so unbind() can remove their listeners after the activity's own
   * fields are nulled.
   */
  private View backClickView;
  private View todayClickView;
  private View calendarClickView;
  private View closeClickView;
  private View serverClickView;
  private View statusClickView;
  private View addClickView;

  /**
   * Each required lookup must succeed, or the constructor throws before the later fields are set.
   */
  public ReserveListActivity_ViewBinding(final ReserveListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.today, "field 'today' and method 'onViewClicked'");
    target.today = Utils.castView(view, R.id.today, "field 'today'", TextView.class);
    todayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click method are found and cast in one call.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calendar, "field 'calendar' and method 'onViewClicked'");
    target.calendar = Utils.castView(view, R.id.calendar, "field 'calendar'", ImageView.class);
    calendarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.titleLl, "field 'titleLl'", LinearLayout.class);
    target.dateviewpager = Utils.findRequiredViewAsType(source, R.id.dateviewpager, "field 'dateviewpager'", ViewPager.class);
    target.dateviewpagerLl = Utils.findRequiredViewAsType(source, R.id.dateviewpagerLl, "field 'dateviewpagerLl'", LinearLayout.class);
    target.dateTitleLl = Utils.findRequiredViewAsType(source, R.id.dateTitleLl, "field 'dateTitleLl'", LinearLayout.class);
    // viewpager must be a RecyclerViewPager and dateviewpager a support ViewPager; a layout
    // holding another type fails the cast here.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", RecyclerViewPager.class);
    target.viewpagerLeft = Utils.findRequiredViewAsType(source, R.id.viewpagerLeft, "field 'viewpagerLeft'", ImageView.class);
    target.viewpagerYear = Utils.findRequiredViewAsType(source, R.id.viewpagerYear, "field 'viewpagerYear'", TextView.class);
    target.viewpagerMonth = Utils.findRequiredViewAsType(source, R.id.viewpagerMonth, "field 'viewpagerMonth'", TextView.class);
    target.viewpagerRight = Utils.findRequiredViewAsType(source, R.id.viewpagerRight, "field 'viewpagerRight'", ImageView.class);
    target.viewpagerLl = Utils.findRequiredViewAsType(source, R.id.viewpagerLl, "field 'viewpagerLl'", LinearLayout.class);
    target.dateviewpagertitle = Utils.findRequiredViewAsType(source, R.id.dateviewpagertitle, "field 'dateviewpagertitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
    view = Utils.findRequiredView(source, R.id.server, "field 'server' and method 'onViewClicked'");
    target.server = Utils.castView(view, R.id.server, "field 'server'", TextView.class);
    serverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.serverArrow = Utils.findRequiredViewAsType(source, R.id.serverArrow, "field 'serverArrow'", ImageView.class);
    target.bottomll = Utils.findRequiredViewAsType(source, R.id.bottomll, "field 'bottomll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onViewClicked'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
    statusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.statusArrow = Utils.findRequiredViewAsType(source, R.id.statusArrow, "field 'statusArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", RelativeLayout.class);
    target.dateLl = Utils.findRequiredViewAsType(source, R.id.dateLl, "field 'dateLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReserveListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as cleared even if a later step
    // throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.back = null;
    target.today = null;
    target.date = null;
    target.calendar = null;
    target.titleLl = null;
    target.dateviewpager = null;
    target.dateviewpagerLl = null;
    target.dateTitleLl = null;
    target.viewpager = null;
    target.viewpagerLeft = null;
    target.viewpagerYear = null;
    target.viewpagerMonth = null;
    target.viewpagerRight = null;
    target.viewpagerLl = null;
    target.dateviewpagertitle = null;
    target.close = null;
    target.listview = null;
    target.ptrframe = null;
    target.server = null;
    target.serverArrow = null;
    target.bottomll = null;
    target.status = null;
    target.statusArrow = null;
    target.add = null;
    target.titleRl = null;
    target.dateLl = null;

    // Listeners are removed through the saved views, since the activity's fields are already null
    // here.
    backClickView.setOnClickListener(null);
    backClickView = null;
    todayClickView.setOnClickListener(null);
    todayClickView = null;
    calendarClickView.setOnClickListener(null);
    calendarClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    serverClickView.setOnClickListener(null);
    serverClickView = null;
    statusClickView.setOnClickListener(null);
    statusClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}

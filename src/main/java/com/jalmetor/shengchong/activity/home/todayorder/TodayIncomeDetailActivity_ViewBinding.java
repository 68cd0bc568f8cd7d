/*
 * Connects the activity's annotated fields to views in a layout and routes four views' clicks to
 * its onViewClicked. The constructor looks up each view by id, checks its type, assigns it to the
 * activity and attaches debounced click listeners. unbind reverses this: it nulls the fields and
 * detaches the listeners, and may run only once.
 */
package com.jalmetor.shengchong.activity.home.todayorder;

import android.view.View;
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

public class TodayIncomeDetailActivity_ViewBinding implements Unbinder {
  private TodayIncomeDetailActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewTitleLl;

  private View viewSelectorLeft;

  private View viewSelectorRight;

  /**
   * Each lookup throws if the id is missing from source, using the description string in its
   * message. castView and the typed lookups also check the view's class.
   */
  public TodayIncomeDetailActivity_ViewBinding(final TodayIncomeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debounced listener suppresses rapid repeat clicks. All four clickable views route to the
    // same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_ll, "field 'titleLl' and method 'onViewClicked'");
    target.titleLl = Utils.castView(view, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    viewTitleLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.selectorLeftText = Utils.findRequiredViewAsType(source, R.id.selector_left_text, "field 'selectorLeftText'", TextView.class);
    target.arrowLeft = Utils.findRequiredViewAsType(source, R.id.arrow_left, "field 'arrowLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.selector_left, "field 'selectorLeft' and method 'onViewClicked'");
    target.selectorLeft = Utils.castView(view, R.id.selector_left, "field 'selectorLeft'", LinearLayout.class);
    viewSelectorLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.selectorRightText = Utils.findRequiredViewAsType(source, R.id.selector_right_text, "field 'selectorRightText'", TextView.class);
    target.arrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'arrowRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.selector_right, "field 'selectorRight' and method 'onViewClicked'");
    target.selectorRight = Utils.castView(view, R.id.selector_right, "field 'selectorRight'", LinearLayout.class);
    viewSelectorRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.selectorLl = Utils.findRequiredViewAsType(source, R.id.selector_ll, "field 'selectorLl'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
    // spinnerBg is declared as a plain View, so it is assigned without a type check.
    target.spinnerBg = Utils.findRequiredView(source, R.id.spinner_bg, "field 'spinnerBg'");
    target.moneyCountTv = Utils.findRequiredViewAsType(source, R.id.money_count_tv, "field 'moneyCountTv'", TextView.class);
  }

  /**
   * target is cleared first, so a second call fails the null check and throws. The method then
   * nulls every bound field.
   */
  @Override
  public void unbind() {
    TodayIncomeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.arrow = null;
    target.titleLl = null;
    target.titleRl = null;
    target.selectorLeftText = null;
    target.arrowLeft = null;
    target.selectorLeft = null;
    target.selectorRightText = null;
    target.arrowRight = null;
    target.selectorRight = null;
    target.selectorLl = null;
    target.listview = null;
    target.ptrframe = null;
    target.spinnerBg = null;
    target.moneyCountTv = null;

    // Detaching the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitleLl.setOnClickListener(null);
    viewTitleLl = null;
    viewSelectorLeft.setOnClickListener(null);
    viewSelectorLeft = null;
    viewSelectorRight.setOnClickListener(null);
    viewSelectorRight = null;
  }
}

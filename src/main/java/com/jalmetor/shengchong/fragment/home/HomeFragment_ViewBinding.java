/*
 * Connects HomeFragment's annotated fields and click handler to views found in the inflated
 * layout. The constructor looks up each required id, checks its type, assigns the field, and gives
 * the four clickable views debounced listeners that call onViewClicked. It keeps its own
 * references to those four views so that unbind can remove their listeners after the target's
 * fields are cleared.
 */
package com.jalmetor.shengchong.fragment.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already released.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the listener on each clickable view.
   */
  private View addView;
  private View todayWorkView;
  private View tomorrowView;
  private View todayOrderView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    View view;
    // The description names both the field and the handler, so a missing id shows which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    addView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.todayWorkNum = Utils.findRequiredViewAsType(source, R.id.today_work_num, "field 'todayWorkNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.today_work_ll, "field 'todayWorkLl' and method 'onViewClicked'");
    target.todayWorkLl = Utils.castView(view, R.id.today_work_ll, "field 'todayWorkLl'", LinearLayout.class);
    todayWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tomorrowNum = Utils.findRequiredViewAsType(source, R.id.tomorrow_num, "field 'tomorrowNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tomorrow_ll, "field 'tomorrowLl' and method 'onViewClicked'");
    target.tomorrowLl = Utils.castView(view, R.id.tomorrow_ll, "field 'tomorrowLl'", LinearLayout.class);
    tomorrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.todayOrderNum = Utils.findRequiredViewAsType(source, R.id.today_order_num, "field 'todayOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.today_order_ll, "field 'todayOrderLl' and method 'onViewClicked'");
    target.todayOrderLl = Utils.castView(view, R.id.today_order_ll, "field 'todayOrderLl'", LinearLayout.class);
    todayOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.avatar = null;
    target.shopName = null;
    target.add = null;
    target.viewpager = null;
    target.todayWorkNum = null;
    target.todayWorkLl = null;
    target.tomorrowNum = null;
    target.tomorrowLl = null;
    target.todayOrderNum = null;
    target.todayOrderLl = null;
    target.gridview = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous listener classes.
    addView.setOnClickListener(null);
    addView = null;
    todayWorkView.setOnClickListener(null);
    todayWorkView = null;
    tomorrowView.setOnClickListener(null);
    tomorrowView = null;
    todayOrderView.setOnClickListener(null);
    todayOrderView = null;
  }
}

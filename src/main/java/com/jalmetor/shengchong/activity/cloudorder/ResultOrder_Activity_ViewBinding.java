/*
 * Connects the view fields of ResultOrder_Activity to the views of an inflated layout and routes
 * its clicks. The constructor looks up each id in source, checks the view's type and writes it
 * into the activity's field. The back, rl_more, rl_cheap and tv_result views are also kept here,
 * each with a debouncing listener that forwards to onViewClicked. unbind reverses this: it clears
 * every field and listener, and it can run only once.
 */
package com.jalmetor.shengchong.activity.cloudorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.MyListView;

public class ResultOrder_Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ResultOrder_Activity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View viewBack;

  private View viewRlCheap;

  private View viewRlMore;

  private View viewTvResult;

  public ResultOrder_Activity_ViewBinding(final ResultOrder_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the id is missing from source;
    // the description string only feeds that message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the widget type apart from the lookup, so a wrong type in the layout is
    // reported as a cast error for this field.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener filters out taps that follow too closely on an earlier one before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // rl_more, rl_cheap and tv_result follow the same pattern, and each forwards to the single
    // onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    viewRlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.img_next, "field 'imgNext'", ImageView.class);
    target.tvCheap = Utils.findRequiredViewAsType(source, R.id.tv_cheap, "field 'tvCheap'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cheap, "field 'rlCheap' and method 'onViewClicked'");
    target.rlCheap = Utils.castView(view, R.id.rl_cheap, "field 'rlCheap'", RelativeLayout.class);
    viewRlCheap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShopnum = Utils.findRequiredViewAsType(source, R.id.tv_shopnum, "field 'tvShopnum'", TextView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult' and method 'onViewClicked'");
    target.tvResult = Utils.castView(view, R.id.tv_result, "field 'tvResult'", TextView.class);
    viewTvResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResultOrder_Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the released views be collected even while the activity object lives
    // on.
    target.back = null;
    target.title = null;
    target.finish = null;
    target.imgRight = null;
    target.titleBarRl = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.listview = null;
    target.tvMore = null;
    target.rlMore = null;
    target.imgNext = null;
    target.tvCheap = null;
    target.rlCheap = null;
    target.tvShopnum = null;
    target.tvAllprice = null;
    target.tvResult = null;
    target.imgMore = null;

    // Each anonymous listener captures target, so detaching them stops the views from holding the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRlMore.setOnClickListener(null);
    viewRlMore = null;
    viewRlCheap.setOnClickListener(null);
    viewRlCheap = null;
    viewTvResult.setOnClickListener(null);
    viewTvResult = null;
  }
}

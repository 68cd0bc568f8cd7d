/*
 * Binds SelectCouponActivity's view fields to layout views found by id, and sends clicks on the
 * back button and the no-coupon button to onViewClicked. unbind clears the fields and those two
 * click listeners, and refuses to run twice.
 */
package com.jalmetor.shengchong.activity.cashier;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private SelectCouponActivity target;

  private View viewBack;

  /**
   * Kept so that unbind can detach the no-coupon button's listener.
   */
  private View viewUseCoupon;

  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    // The no-coupon button is bound both as a field and as a click source, so findRequiredView is
    // followed by a typed cast.
    view = Utils.findRequiredView(source, R.id.use_coupon_iv, "field 'useCouponIv' and method 'onViewClicked'");
    target.useCouponIv = Utils.castView(view, R.id.use_coupon_iv, "field 'useCouponIv'", ImageView.class);
    viewUseCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.couponNumTv = Utils.findRequiredViewAsType(source, R.id.coupon_num_tv, "field 'couponNumTv'", TextView.class);
    // The list view gets no listener here; SelectCouponActivity sets its item click listener
    // itself.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    SelectCouponActivity target = this.target;
    // Throws IllegalStateException on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.finish = null;
    target.titleBarRl = null;
    target.useCouponIv = null;
    target.couponNumTv = null;
    target.listview = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    // Removing the listener drops the views' reference to the activity held by the captured
    // target.
    viewUseCoupon.setOnClickListener(null);
    viewUseCoupon = null;
  }
}

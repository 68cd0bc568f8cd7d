/*
 * Binds the views of an OrderDetails_Activity from a source hierarchy and wires four of them
 * (back, imgRight, rlMore and goPay) to the activity's onViewClicked(View), which switches on the
 * clicked view's id. The constructor assigns each target field and keeps the four clickable views
 * in their own fields. unbind() reverses this once: it nulls the target's view fields, then
 * removes the four listeners through the stored views and drops them.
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
import com.jalmetor.shengchong.custom.MyListView;

public class OrderDetails_Activity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind(), which is how a second call is detected.
   */
  private OrderDetails_Activity target;

  /**
   * The four stored views stay reachable during unbind(), because the target fields are nulled
   * before the listeners are removed.
   */
  private View viewBack;

  private View viewImgRight;

  private View viewRlMore;

  private View viewGoPay;

  public OrderDetails_Activity_ViewBinding(final OrderDetails_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent.
    // castView then checks that the view is an ImageView before the field is set.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Each listener passes the clicked view through, so one handler serves all four ids; the
    // debouncing base filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    // imgRight is both a field and a click target, so it is stored for listener removal in
    // unbind().
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    viewImgRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.imgPayType = Utils.findRequiredViewAsType(source, R.id.img_pay_type, "field 'imgPayType'", ImageView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvHousekeeper = Utils.findRequiredViewAsType(source, R.id.tv_housekeeper, "field 'tvHousekeeper'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddPhone = Utils.findRequiredViewAsType(source, R.id.tv_add_phone, "field 'tvAddPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    // rlMore is the row that expands or collapses the goods list; storing it lets unbind() detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onViewClicked'");
    target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    viewRlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderPay = Utils.findRequiredViewAsType(source, R.id.order_pay, "field 'orderPay'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.orderFreight = Utils.findRequiredViewAsType(source, R.id.order_freight, "field 'orderFreight'", TextView.class);
    target.orderCheap = Utils.findRequiredViewAsType(source, R.id.order_cheap, "field 'orderCheap'", TextView.class);
    target.endPrice = Utils.findRequiredViewAsType(source, R.id.end_price, "field 'endPrice'", TextView.class);
    target.resultPrice = Utils.findRequiredViewAsType(source, R.id.result_price, "field 'resultPrice'", TextView.class);
    // goPay is cast to TextView; the activity's handler for it opens payment only once order data
    // has loaded.
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onViewClicked'");
    target.goPay = Utils.castView(view, R.id.go_pay, "field 'goPay'", TextView.class);
    viewGoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // lyBottom is the pay bar that initView shows or hides according to the order type.
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetails_Activity target = this.target;
    // Throws IllegalStateException when the bindings were already cleared, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to every bound view.
    target.back = null;
    target.title = null;
    target.finish = null;
    target.imgRight = null;
    target.titleBarRl = null;
    target.imgPayType = null;
    target.tvPayType = null;
    target.tvHousekeeper = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvAddPhone = null;
    target.tvAddress = null;
    target.listview = null;
    target.tvMore = null;
    target.imgMore = null;
    target.rlMore = null;
    target.orderNum = null;
    target.orderTime = null;
    target.orderPay = null;
    target.goodsPrice = null;
    target.orderFreight = null;
    target.orderCheap = null;
    target.endPrice = null;
    target.resultPrice = null;
    target.goPay = null;
    target.lyBottom = null;

    // Listeners are removed after the target fields are nulled, which works because they are
    // reached through the stored views, not through the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImgRight.setOnClickListener(null);
    viewImgRight = null;
    viewRlMore.setOnClickListener(null);
    viewRlMore = null;
    viewGoPay.setOnClickListener(null);
    viewGoPay = null;
  }
}

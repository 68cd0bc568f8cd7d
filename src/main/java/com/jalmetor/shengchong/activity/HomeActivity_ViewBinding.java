/*
 * Binds HomeActivity's view fields from a root view by id and sends clicks on the four tab labels,
 * img_close and alpha_bg to onViewClicked. The constructor does every lookup, and a missing or
 * wrongly typed view makes ButterKnife throw with the field's description in the message. The
 * binding keeps its own reference to each clickable view so unbind can detach the listeners after
 * it has cleared the activity's fields. unbind may run only once.
 */
package com.jalmetor.shengchong.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so it also records whether the bindings are still
   * live.
   */
  private HomeActivity target;

  /**
   * Separate references to the clickable views, kept because unbind nulls the activity's fields
   * before it removes the listeners.
   */
  private View homeTextView;
  private View messageTextView;
  private View mineTextView;
  private View cloudTextView;
  private View imgCloseView;
  private View alphaBgView;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and checks the view's class in one step.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // Clickable views are first found untyped and then cast, so the same view serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.home_text, "field 'homeText' and method 'onViewClicked'");
    target.homeText = Utils.castView(view, R.id.home_text, "field 'homeText'", TextView.class);
    homeTextView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_text, "field 'messageText' and method 'onViewClicked'");
    target.messageText = Utils.castView(view, R.id.message_text, "field 'messageText'", TextView.class);
    messageTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_text, "field 'mineText' and method 'onViewClicked'");
    target.mineText = Utils.castView(view, R.id.mine_text, "field 'mineText'", TextView.class);
    mineTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.unread = Utils.findRequiredViewAsType(source, R.id.unread, "field 'unread'", TextView.class);
    target.red = Utils.findRequiredViewAsType(source, R.id.red, "field 'red'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cloud_text, "field 'cloudText' and method 'onViewClicked'");
    target.cloudText = Utils.castView(view, R.id.cloud_text, "field 'cloudText'", TextView.class);
    cloudTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alpha_bg, "field 'viewBg' and method 'onViewClicked'");
    // viewBg is declared as a plain View, so no cast is needed.
    target.viewBg = view;
    alphaBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCheap = Utils.findRequiredViewAsType(source, R.id.tv_cheap, "field 'tvCheap'", TextView.class);
    target.lyBg = Utils.findRequiredViewAsType(source, R.id.ly_bg, "field 'lyBg'", LinearLayout.class);
    target.lyCheap = Utils.findRequiredViewAsType(source, R.id.ly_cheap, "field 'lyCheap'", LinearLayout.class);
    target.rlCheap = Utils.findRequiredViewAsType(source, R.id.rl_cheap, "field 'rlCheap'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to its views after unbinding.
    target.container = null;
    target.homeText = null;
    target.messageText = null;
    target.mineText = null;
    target.unread = null;
    target.red = null;
    target.cloudText = null;
    target.imgClose = null;
    target.viewBg = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.tvCheap = null;
    target.lyBg = null;
    target.lyCheap = null;
    target.rlCheap = null;

    // Removing each listener ends that view's reference to the activity through the captured
    // target.
    homeTextView.setOnClickListener(null);
    homeTextView = null;
    messageTextView.setOnClickListener(null);
    messageTextView = null;
    mineTextView.setOnClickListener(null);
    mineTextView = null;
    cloudTextView.setOnClickListener(null);
    cloudTextView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    alphaBgView.setOnClickListener(null);
    alphaBgView = null;
  }
}

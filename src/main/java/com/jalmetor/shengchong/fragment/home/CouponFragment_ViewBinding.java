/*
 * Connects CouponFragment's list, pull layout, share panel and its four buttons to views in the
 * inflated layout. The constructor looks up each view by id. It gives wechat, circle, huiyuan and
 * cancel a click listener that forwards to onViewClicked. Those four views are kept so unbind can
 * detach their listeners. unbind also nulls every bound field in the fragment, and calling it
 * twice throws.
 */
package com.jalmetor.shengchong.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  /**
   * Held only so unbind can remove their listeners.
   */
  private View wechatView;
  private View circleView;
  private View huiyuanView;
  private View cancelView;

  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    View view;
    // Lookups throw at bind time when an id is missing or the view type does not match.
    target.listvew = Utils.findRequiredViewAsType(source, R.id.listvew, "field 'listvew'", ListView.class);
    target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
    view = Utils.findRequiredView(source, R.id.wechat, "field 'wechat' and method 'onViewClicked'");
    target.wechat = Utils.castView(view, R.id.wechat, "field 'wechat'", LinearLayout.class);
    wechatView = view;
    // Debouncing drops a click that follows another too closely, so a double tap on a share button
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle, "field 'circle' and method 'onViewClicked'");
    target.circle = Utils.castView(view, R.id.circle, "field 'circle'", LinearLayout.class);
    circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.huiyuan, "field 'huiyuan' and method 'onViewClicked'");
    target.huiyuan = Utils.castView(view, R.id.huiyuan, "field 'huiyuan'", LinearLayout.class);
    huiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bg gets no listener; the fragment toggles its visibility to show or hide the share panel.
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listvew = null;
    target.ptrframe = null;
    target.wechat = null;
    target.circle = null;
    target.huiyuan = null;
    target.cancel = null;
    target.bg = null;

    // Detaching the listeners removes their hold on the fragment through target.
    wechatView.setOnClickListener(null);
    wechatView = null;
    circleView.setOnClickListener(null);
    circleView = null;
    huiyuanView.setOnClickListener(null);
    huiyuanView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}

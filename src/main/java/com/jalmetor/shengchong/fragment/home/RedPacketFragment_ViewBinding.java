/*
 * Connects a RedPacketFragment to its inflated view. The constructor finds seven views by id and
 * stores them in the fragment's fields. It gives wechat, circle, huiyuan and cancel a click
 * listener that calls the fragment's onViewClicked. unbind reverses all of this and can succeed
 * only once per binding.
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

public class RedPacketFragment_ViewBinding implements Unbinder {
  private RedPacketFragment target;

  /**
   * Kept only so unbind can later detach the listener from this same view; the next three view
   * fields have the same role.
   */
  private View viewWechat;

  private View viewCircle;

  private View viewHuiyuan;

  private View viewCancel;

  public RedPacketFragment_ViewBinding(final RedPacketFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the field if the id is absent from source or
    // the view is not of the given class, so the layout must hold every id used here.
    target.listvew = Utils.findRequiredViewAsType(source, R.id.listvew, "field 'listvew'", ListView.class);
    target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
    view = Utils.findRequiredView(source, R.id.wechat, "field 'wechat' and method 'onViewClicked'");
    target.wechat = Utils.castView(view, R.id.wechat, "field 'wechat'", LinearLayout.class);
    viewWechat = view;
    // All four clickable views share target.onViewClicked, which must tell them apart by the view
    // it receives; DebouncingOnClickListener filters out repeat clicks arriving in quick
    // succession before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle, "field 'circle' and method 'onViewClicked'");
    target.circle = Utils.castView(view, R.id.circle, "field 'circle'", LinearLayout.class);
    viewCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.huiyuan, "field 'huiyuan' and method 'onViewClicked'");
    target.huiyuan = Utils.castView(view, R.id.huiyuan, "field 'huiyuan'", LinearLayout.class);
    viewHuiyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RedPacketFragment target = this.target;
    // The first call sets target to null, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listvew = null;
    target.ptrframe = null;
    target.wechat = null;
    target.circle = null;
    target.huiyuan = null;
    target.cancel = null;
    target.bg = null;

    // The listeners hold the fragment, so detaching them stops these views from keeping it
    // reachable.
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewCircle.setOnClickListener(null);
    viewCircle = null;
    viewHuiyuan.setOnClickListener(null);
    viewHuiyuan = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}

/*
 * The constructor looks up each view of MemberDetailActivity by id inside source, checks its type
 * and stores it in the activity's package-visible field, keeping its own reference to every view
 * that gets a listener. unbind clears target first, then nulls every field and detaches each
 * listener through those kept references. Each click listener captures target, so detaching them
 * stops the views from referring to the activity.
 */
package com.jalmetor.shengchong.activity.member;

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
import com.jalmetor.shengchong.custom.FlowLayout;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MemberDetailActivity's annotated fields to views inside source. It routes the six
 * clickable views to onViewClicked(View), whose switch must list these same ids.
 */
public class MemberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null means the bindings are live; unbind uses null as its already-cleared signal.
   */
  private MemberDetailActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it removes the
   * listeners.
   */
  private View backView;
  private View memberLlView;
  private View flowlayoutView;
  private View rl1View;
  private View rl3View;
  private View rl4View;

  public MemberDetailActivity_ViewBinding(MemberDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the description string names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView fails with an exception if the found view is not an ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Each listener passes the clicked view on, so onViewClicked tells the six apart by v.getId();
    // the debouncing base class ignores taps that arrive before it re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a listener are looked up and cast in one call and are not kept by the binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_ll, "field 'memberLl' and method 'onViewClicked'");
    target.memberLl = Utils.castView(view, R.id.member_ll, "field 'memberLl'", LinearLayout.class);
    memberLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flowlayout, "field 'flowlayout' and method 'onViewClicked'");
    target.flowlayout = Utils.castView(view, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    flowlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.num4 = Utils.findRequiredViewAsType(source, R.id.num4, "field 'num4'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl2 is bound as a field only; no listener is set on it.
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl4, "field 'rl4' and method 'onViewClicked'");
    target.rl4 = Utils.castView(view, R.id.rl4, "field 'rl4'", RelativeLayout.class);
    rl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberDetailActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.avatar = null;
    target.name = null;
    target.phone = null;
    target.memberLl = null;
    target.flowlayout = null;
    target.num1 = null;
    target.ll1 = null;
    target.num2 = null;
    target.ll2 = null;
    target.num3 = null;
    target.ll3 = null;
    target.num4 = null;
    target.ll4 = null;
    target.listview = null;
    target.ptrframe = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rl4 = null;

    // Removing the listeners drops the anonymous instances that hold the activity.
    backView.setOnClickListener(null);
    backView = null;
    memberLlView.setOnClickListener(null);
    memberLlView = null;
    flowlayoutView.setOnClickListener(null);
    flowlayoutView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl4View.setOnClickListener(null);
    rl4View = null;
  }
}

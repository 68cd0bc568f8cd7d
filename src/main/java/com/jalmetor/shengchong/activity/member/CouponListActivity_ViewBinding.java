/*
 * Connects a CouponListActivity to its inflated layout. The constructor finds each required child
 * view in source by id and stores it in the activity's fields. It gives the back button and the
 * three tab labels debouncing click listeners, and all of them forward to the activity's single
 * onViewClicked handler. Those four clickable views are also kept in this object's own fields, so
 * that unbind can detach their listeners later. unbind may run only once, after construction, and
 * it clears both the activity's view fields and the listeners.
 */
package com.jalmetor.shengchong.activity.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

public class CouponListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CouponListActivity target;

  /**
   * The clickable views are held here apart from the activity's fields because unbind clears those
   * fields first and still needs these views to remove the listeners.
   */
  private View viewBack;

  private View viewTab1;

  private View viewTab2;

  private View viewTab3;

  public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a layout
    // change that drops the view shows up at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Every click source goes to the same onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
    viewTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabView1 = Utils.findRequiredView(source, R.id.tab_view1, "field 'tabView1'");
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
    viewTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabView2 = Utils.findRequiredView(source, R.id.tab_view2, "field 'tabView2'");
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onViewClicked'");
    target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", TextView.class);
    viewTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabView3 = Utils.findRequiredView(source, R.id.tab_view3, "field 'tabView3'");
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a repeated unbind throws instead of
    // clearing twice.
    CouponListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.back = null;
    target.title = null;
    target.finish = null;
    target.tab1 = null;
    target.tabView1 = null;
    target.tab2 = null;
    target.tabView2 = null;
    target.tab3 = null;
    target.tabView3 = null;
    target.listview = null;
    target.ptrframe = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab2.setOnClickListener(null);
    viewTab2 = null;
    viewTab3.setOnClickListener(null);
    viewTab3 = null;
  }
}

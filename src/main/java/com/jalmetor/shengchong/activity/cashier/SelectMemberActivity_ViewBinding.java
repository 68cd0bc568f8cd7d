/*
 * Connects SelectMemberActivity's annotated fields to the views in its layout and sends clicks on
 * the back icon, the search text and the two customer rows to onViewClicked. Each lookup by id
 * throws if the view is missing. Clickable views are also kept here so their listeners can be
 * detached later. unbind clears the target's fields and those listeners once, and throws if it is
 * called again.
 */
package com.jalmetor.shengchong.activity.cashier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

public class SelectMemberActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SelectMemberActivity target;

  private View viewBackIv;

  private View viewSearchTv;

  private View viewCustomerWomanRl;

  private View viewCustomerManRl;

  public SelectMemberActivity_ViewBinding(final SelectMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using this text to name the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    viewBackIv = view;
    // The debouncing listener lets a quick double tap through only once, so the back or navigation
    // action runs a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are found and cast in one step, and are not kept in this object.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    viewSearchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
    view = Utils.findRequiredView(source, R.id.customer_woman_rl, "field 'customerWomanRl' and method 'onViewClicked'");
    target.customerWomanRl = Utils.castView(view, R.id.customer_woman_rl, "field 'customerWomanRl'", RelativeLayout.class);
    viewCustomerWomanRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_man_rl, "field 'customerManRl' and method 'onViewClicked'");
    target.customerManRl = Utils.castView(view, R.id.customer_man_rl, "field 'customerManRl'", RelativeLayout.class);
    viewCustomerManRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMemberActivity target = this.target;
    // A second unbind is rejected here rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled first; the view references kept in this object still allow
    // the listeners to be removed afterwards.
    target.backIv = null;
    target.searchEt = null;
    target.searchTv = null;
    target.titleBar = null;
    target.listview = null;
    target.ptrframe = null;
    target.customerWomanRl = null;
    target.customerManRl = null;

    // Removing each listener drops its reference to target before the kept view reference is
    // released.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
    viewCustomerWomanRl.setOnClickListener(null);
    viewCustomerWomanRl = null;
    viewCustomerManRl.setOnClickListener(null);
    viewCustomerManRl = null;
  }
}

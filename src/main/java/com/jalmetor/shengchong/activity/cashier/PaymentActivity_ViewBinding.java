/*
 * Binds PaymentActivity's view fields to the layout views found by id under source, and sends
 * clicks on the back button and the three tabs to onViewClicked. unbind undoes all of this exactly
 * once: it nulls the fields and clears the click listeners.
 */
package com.jalmetor.shengchong.activity.cashier;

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

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the bindings as already cleared.
   */
  private PaymentActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View viewBack;

  private View viewTab1;

  private View viewTab2;

  private View viewTab3;

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one tap
    // triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customerNameTv'", TextView.class);
    target.customerIdTv = Utils.findRequiredViewAsType(source, R.id.customer_id_tv, "field 'customerIdTv'", TextView.class);
    target.customerPhoneTv = Utils.findRequiredViewAsType(source, R.id.customer_phone_tv, "field 'customerPhoneTv'", TextView.class);
    target.customerLl = Utils.findRequiredViewAsType(source, R.id.customer_ll, "field 'customerLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tab1_tv, "field 'tab1Tv' and method 'onViewClicked'");
    target.tab1Tv = Utils.castView(view, R.id.tab1_tv, "field 'tab1Tv'", TextView.class);
    viewTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2_tv, "field 'tab2Tv' and method 'onViewClicked'");
    target.tab2Tv = Utils.castView(view, R.id.tab2_tv, "field 'tab2Tv'", TextView.class);
    viewTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3_tv, "field 'tab3Tv' and method 'onViewClicked'");
    target.tab3Tv = Utils.castView(view, R.id.tab3_tv, "field 'tab3Tv'", TextView.class);
    viewTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // containerFl is only bound as a field; fragments are placed into the same id by
    // PaymentActivity's transactions.
    target.containerFl = Utils.findRequiredViewAsType(source, R.id.container_fl, "field 'containerFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second call throws instead of clearing fields on an activity it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.finish = null;
    target.titleBarRl = null;
    target.avatarIv = null;
    target.customerNameTv = null;
    target.customerIdTv = null;
    target.customerPhoneTv = null;
    target.customerLl = null;
    target.tab1Tv = null;
    target.tab2Tv = null;
    target.tab3Tv = null;
    target.containerFl = null;

    // The anonymous listeners capture target, so clearing them stops the views from referencing
    // the activity.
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

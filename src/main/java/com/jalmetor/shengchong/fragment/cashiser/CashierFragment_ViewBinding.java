/*
 * Connects each annotated field of the cashier fragment to its view in the inflated layout, and
 * routes clicks from eight of those views to the fragment's single onViewClicked handler. The
 * constructor runs when the fragment calls ButterKnife.bind in onCreateView; it assigns the fields
 * and keeps a private reference to each clickable view. unbind, called from onDestroyView, nulls
 * the fragment's fields and then uses the private references to detach the click listeners,
 * because the fragment's own fields are already cleared at that point.
 */
package com.jalmetor.shengchong.fragment.cashiser;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.MyListView;

public class CashierFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null so a second call can be detected.
   */
  private CashierFragment target;

  /**
   * These eight view references are kept apart from the fragment's fields so that unbind can still
   * detach the listeners after those fields are cleared.
   */
  private View showMoreView;

  private View couponView;

  private View payType1View;

  private View payType2View;

  private View payType3View;

  private View payType4View;

  private View sendMessageView;

  private View confirmView;

  public CashierFragment_ViewBinding(final CashierFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain every bound id.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    // For clickable views, findRequiredView and castView fetch the view and check its type
    // separately, so the same view can also be stored for removing its listener later.
    view = Utils.findRequiredView(source, R.id.show_more_ll, "field 'showMoreLl' and method 'onViewClicked'");
    target.showMoreLl = Utils.castView(view, R.id.show_more_ll, "field 'showMoreLl'", LinearLayout.class);
    showMoreView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler need only the typed lookup.
    target.couponNumTv = Utils.findRequiredViewAsType(source, R.id.coupon_num_tv, "field 'couponNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_ll, "field 'couponLl' and method 'onViewClicked'");
    target.couponLl = Utils.castView(view, R.id.coupon_ll, "field 'couponLl'", LinearLayout.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.restMoneyTv = Utils.findRequiredViewAsType(source, R.id.rest_money_tv, "field 'restMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_type1_iv, "field 'payType1Iv' and method 'onViewClicked'");
    target.payType1Iv = Utils.castView(view, R.id.pay_type1_iv, "field 'payType1Iv'", ImageView.class);
    payType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type2_iv, "field 'payType2Iv' and method 'onViewClicked'");
    target.payType2Iv = Utils.castView(view, R.id.pay_type2_iv, "field 'payType2Iv'", ImageView.class);
    payType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type3_iv, "field 'payType3Iv' and method 'onViewClicked'");
    target.payType3Iv = Utils.castView(view, R.id.pay_type3_iv, "field 'payType3Iv'", ImageView.class);
    payType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type4_iv, "field 'payType4Iv' and method 'onViewClicked'");
    target.payType4Iv = Utils.castView(view, R.id.pay_type4_iv, "field 'payType4Iv'", ImageView.class);
    payType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_message_tv, "field 'sendMessageTv' and method 'onViewClicked'");
    target.sendMessageTv = Utils.castView(view, R.id.send_message_tv, "field 'sendMessageTv'", TextView.class);
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceCountTv = Utils.findRequiredViewAsType(source, R.id.price_count_tv, "field 'priceCountTv'", TextView.class);
    target.priceDiscountTv = Utils.findRequiredViewAsType(source, R.id.price_discount_tv, "field 'priceDiscountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // payType1Ll has no click handler of its own; the fragment only hides it in order mode.
    target.payType1Ll = Utils.findRequiredViewAsType(source, R.id.pay_type1_ll, "field 'payType1Ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CashierFragment target = this.target;
    // Calling unbind twice fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the fragment is null, so any code touching them must run
    // only while the view exists.
    target.listview = null;
    target.showMoreLl = null;
    target.couponNumTv = null;
    target.couponLl = null;
    target.restMoneyTv = null;
    target.payType1Iv = null;
    target.payType2Iv = null;
    target.payType3Iv = null;
    target.payType4Iv = null;
    target.sendMessageTv = null;
    target.priceCountTv = null;
    target.priceDiscountTv = null;
    target.confirmTv = null;
    target.payType1Ll = null;

    // Listeners are removed through the saved references, and the references are then dropped, so
    // this object holds neither the views nor the fragment.
    showMoreView.setOnClickListener(null);
    showMoreView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    payType1View.setOnClickListener(null);
    payType1View = null;
    payType2View.setOnClickListener(null);
    payType2View = null;
    payType3View.setOnClickListener(null);
    payType3View = null;
    payType4View.setOnClickListener(null);
    payType4View = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}

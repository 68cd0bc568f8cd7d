/*
 * Connects CreateCardFragment's annotated fields and its click handler to views in an inflated
 * layout. The constructor looks up each view by id and stores it in the fragment. For the three
 * rows it also adds a listener that forwards to onViewClicked. Those clickable views are kept here
 * so unbind can detach their listeners; unbind clears everything once and refuses a second call.
 */
package com.jalmetor.shengchong.fragment.cashiser;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class CreateCardFragment_ViewBinding implements Unbinder {
  private CreateCardFragment target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View memberChargeView;
  private View cardChargeView;
  private View createCardView;

  public CreateCardFragment_ViewBinding(final CreateCardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.cardMoneyTv = Utils.findRequiredViewAsType(source, R.id.card_money_tv, "field 'cardMoneyTv'", TextView.class);
    target.presentMoneyTv = Utils.findRequiredViewAsType(source, R.id.present_money_tv, "field 'presentMoneyTv'", TextView.class);
    // One lookup serves both the field and the click listener, and the description string names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.member_charge_ll, "field 'memberChargeLl' and method 'onViewClicked'");
    target.memberChargeLl = Utils.castView(view, R.id.member_charge_ll, "field 'memberChargeLl'", LinearLayout.class);
    memberChargeView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.card_num_tv, "field 'cardNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_charge_ll, "field 'cardChargeLl' and method 'onViewClicked'");
    target.cardChargeLl = Utils.castView(view, R.id.card_charge_ll, "field 'cardChargeLl'", LinearLayout.class);
    cardChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_card_ll, "field 'createCardLl' and method 'onViewClicked'");
    target.createCardLl = Utils.castView(view, R.id.create_card_ll, "field 'createCardLl'", LinearLayout.class);
    createCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCardFragment target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardMoneyTv = null;
    target.presentMoneyTv = null;
    target.memberChargeLl = null;
    target.cardNumTv = null;
    target.cardChargeLl = null;
    target.createCardLl = null;

    // Removing the listeners drops their references to the fragment, which they call through
    // target.
    memberChargeView.setOnClickListener(null);
    memberChargeView = null;
    cardChargeView.setOnClickListener(null);
    cardChargeView = null;
    createCardView.setOnClickListener(null);
    createCardView = null;
  }
}

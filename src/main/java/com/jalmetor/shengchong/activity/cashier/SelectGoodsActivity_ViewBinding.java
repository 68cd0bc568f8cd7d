/*
 * Connects SelectGoodsActivity's annotated fields to the views in its layout and routes clicks on
 * four of them to onViewClicked. The constructor looks up each view by id in source, casts it to
 * the field's type and stores it on target. Views that take clicks are also kept in this object's
 * own fields. unbind reverses this by nulling the target's view fields and removing the four click
 * listeners, and it can run only once.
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

public class SelectGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SelectGoodsActivity target;

  /**
   * Clickable views are held here so their listeners can still be removed after the target's
   * fields are cleared.
   */
  private View viewBackIv;

  private View viewQrcodeIv;

  private View viewConfirmTv;

  private View viewShoppingCarIv;

  public SelectGoodsActivity_ViewBinding(final SelectGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    viewBackIv = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qrcode_iv, "field 'qrcodeIv' and method 'onViewClicked'");
    target.qrcodeIv = Utils.castView(view, R.id.qrcode_iv, "field 'qrcodeIv'", ImageView.class);
    viewQrcodeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.listviewLeft = Utils.findRequiredViewAsType(source, R.id.listview_left, "field 'listviewLeft'", ListView.class);
    target.listviewRight = Utils.findRequiredViewAsType(source, R.id.listview_right, "field 'listviewRight'", ListView.class);
    target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
    target.priceCountTv = Utils.findRequiredViewAsType(source, R.id.price_count_tv, "field 'priceCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    viewConfirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_car_iv, "field 'shoppingCarIv' and method 'onViewClicked'");
    target.shoppingCarIv = Utils.castView(view, R.id.shopping_car_iv, "field 'shoppingCarIv'", ImageView.class);
    viewShoppingCarIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shoppingCarCountTv = Utils.findRequiredViewAsType(source, R.id.shopping_car_count_tv, "field 'shoppingCarCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectGoodsActivity target = this.target;
    // A second call fails here instead of clearing state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.searchEt = null;
    target.qrcodeIv = null;
    target.titleBar = null;
    target.listviewLeft = null;
    target.listviewRight = null;
    target.ptrframe = null;
    target.priceCountTv = null;
    target.confirmTv = null;
    target.shoppingCarIv = null;
    target.shoppingCarCountTv = null;

    // Detaching the listeners drops their references to target, so the activity is no longer
    // reachable through these views.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewQrcodeIv.setOnClickListener(null);
    viewQrcodeIv = null;
    viewConfirmTv.setOnClickListener(null);
    viewConfirmTv = null;
    viewShoppingCarIv.setOnClickListener(null);
    viewShoppingCarIv = null;
  }
}

/*
 * Connects the eleven views of an order-detail row to the holder's fields and releases them again.
 * The constructor resolves each view by id under the row's root and casts it to the field's type.
 * The row layout must therefore hold every one of these ids with a matching view type, or
 * construction throws and names the missing field. unbind nulls all eleven fields and drops the
 * holder reference; it can run only once, and a second call throws IllegalStateException.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class TodayOrderDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TodayOrderDetailListAdapter.ViewHolder target;

  public TodayOrderDetailListAdapter$ViewHolder_ViewBinding(
      TodayOrderDetailListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.orderDateTv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'orderDateTv'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.goodsImageIv = Utils.findRequiredViewAsType(source, R.id.goods_image_iv, "field 'goodsImageIv'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'goodsNumTv'", TextView.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
    target.priceCountTv = Utils.findRequiredViewAsType(source, R.id.price_count_tv, "field 'priceCountTv'", TextView.class);
    target.serverNameTv = Utils.findRequiredViewAsType(source, R.id.server_name_tv, "field 'serverNameTv'", TextView.class);
    target.priceDiscountTv = Utils.findRequiredViewAsType(source, R.id.price_discount_tv, "field 'priceDiscountTv'", TextView.class);
    // The reject text and the layout that holds it are looked up separately because the adapter
    // uses them for different things: it sets a click listener on the text and hides or shows the
    // layout.
    target.rejectTv = Utils.findRequiredViewAsType(source, R.id.reject_tv, "field 'rejectTv'", TextView.class);
    target.rejectLl = Utils.findRequiredViewAsType(source, R.id.reject_ll, "field 'rejectLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TodayOrderDetailListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reading target into a local and then nulling the field marks the binding as used up, which
    // is how the guard above catches a repeat call.
    this.target = null;

    target.orderDateTv = null;
    target.orderStatusTv = null;
    target.goodsImageIv = null;
    target.goodsNameTv = null;
    target.goodsNumTv = null;
    target.goodsPriceTv = null;
    target.priceCountTv = null;
    target.serverNameTv = null;
    target.priceDiscountTv = null;
    target.rejectTv = null;
    target.rejectLl = null;
  }
}

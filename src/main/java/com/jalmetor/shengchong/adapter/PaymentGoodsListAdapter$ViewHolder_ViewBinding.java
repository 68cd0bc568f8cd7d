/*
 * Looks up the five views of one payment goods row in the given root view and stores them in the
 * holder's fields, and later clears them. The constructor fills every field. unbind nulls them and
 * works only once per binding: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class PaymentGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {

  private PaymentGoodsListAdapter.ViewHolder target;

  public PaymentGoodsListAdapter$ViewHolder_ViewBinding(PaymentGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another class,
    // and the quoted field name is used in that error message.
    target.goodsImageIv = Utils.findRequiredViewAsType(source, R.id.goods_image_iv, "field 'goodsImageIv'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
    target.goodsOriginalPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_original_price_tv, "field 'goodsOriginalPriceTv'", TextView.class);
    target.goodsCountTv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goodsCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentGoodsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImageIv = null;
    target.goodsNameTv = null;
    target.goodsPriceTv = null;
    target.goodsOriginalPriceTv = null;
    target.goodsCountTv = null;
  }
}

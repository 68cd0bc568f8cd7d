/*
 * Looks up the five views of a goods list row by id and stores them in the adapter's ViewHolder
 * fields. On unbind it nulls them so the holder stops referencing the row.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class CaptureGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaptureGoodsListAdapter.ViewHolder target;

  public CaptureGoodsListAdapter$ViewHolder_ViewBinding(CaptureGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, and the
    // message names the field.
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'goodsNumTv'", TextView.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
    target.goodsPriceCountTv = Utils.findRequiredViewAsType(source, R.id.goods_price_count_tv, "field 'goodsPriceCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CaptureGoodsListAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteIv = null;
    target.goodsNameTv = null;
    target.goodsNumTv = null;
    target.goodsPriceTv = null;
    target.goodsPriceCountTv = null;
  }
}

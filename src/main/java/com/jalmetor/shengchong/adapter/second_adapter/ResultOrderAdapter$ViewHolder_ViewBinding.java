/*
 * Looks up the five views of a resultorder_item row and stores them in a
 * ResultOrderAdapter.ViewHolder. unbind clears them again. Each lookup fails if the id is missing
 * or the view has another type.
 */
package com.jalmetor.shengchong.adapter.second_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.BoraxRoundImageView;

/**
 * Describe:订单/ViewHolder_ViewBinding
 */
public class ResultOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ResultOrderAdapter.ViewHolder target;

  public ResultOrderAdapter$ViewHolder_ViewBinding(ResultOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image slot must be a BoraxRoundImageView, because a plain ImageView fails the type
    // check.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", BoraxRoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultOrderAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBg = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvPrice = null;
    target.tvNum = null;

    // Clearing this is what the null check above tests.
    this.target = null;
  }
}

/*
 * Looks up the twelve views of a shoppingcar_item row and stores them in a
 * ShoppingCarAdapter.ViewHolder: the select mark, image, texts, quantity buttons, delete text and
 * swipe container. unbind clears every field again. Each lookup fails at once if the id is missing
 * or the view has another type, and the field name in the message shows which one.
 */
package com.jalmetor.shengchong.adapter.second_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.BoraxRoundImageView;

/**
 * Describe:购物车/ViewHolder_ViewBinding
 */
public class ShoppingCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ShoppingCarAdapter.ViewHolder target;

  public ShoppingCarAdapter$ViewHolder_ViewBinding(ShoppingCarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    // The image slot must be a BoraxRoundImageView to pass the type check.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", BoraxRoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgReduce = Utils.findRequiredViewAsType(source, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imgPlus = Utils.findRequiredViewAsType(source, R.id.img_plus, "field 'imgPlus'", ImageView.class);
    target.lyLy = Utils.findRequiredViewAsType(source, R.id.ly_ly, "field 'lyLy'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvCheap = Utils.findRequiredViewAsType(source, R.id.tv_cheap, "field 'tvCheap'", TextView.class);
    // The swipe container must be the swipe library's SwipeMenuLayout, because the adapter calls
    // quickClose on it.
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe_view, "field 'swipeView'", SwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCarAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgSelect = null;
    target.imgBg = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvPrice = null;
    target.imgReduce = null;
    target.tvNum = null;
    target.imgPlus = null;
    target.lyLy = null;
    target.tvDelete = null;
    target.tvCheap = null;
    target.swipeView = null;

    // Clearing this is what the null check above tests.
    this.target = null;
  }
}

/*
 * Fills the nine view fields of one shopping-cart row holder and clears them again on unbind. The
 * fields run from the delete, minus and plus icons to the discount field and the flow layout of
 * staff chips. Each lookup is typed and required, so a layout that lacks an id, or gives it
 * another class, throws as soon as the row is bound. unbind keeps the target only until its first
 * call; a second call throws IllegalStateException, so the binding can be released only once.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.FlowLayout;

public class ShoppingCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCarListAdapter.ViewHolder target;

  public ShoppingCarListAdapter$ViewHolder_ViewBinding(ShoppingCarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.currentCountTv = Utils.findRequiredViewAsType(source, R.id.current_count_tv, "field 'currentCountTv'", TextView.class);
    target.addIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'addIv'", ImageView.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
    target.priceDiscountEt = Utils.findRequiredViewAsType(source, R.id.price_discount_et, "field 'priceDiscountEt'", EditText.class);
    target.goodsPriceCountTv = Utils.findRequiredViewAsType(source, R.id.goods_price_count_tv, "field 'goodsPriceCountTv'", TextView.class);
    // The flow layout has the custom FlowLayout type, which the adapter fills with one child per
    // staff member.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCarListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteIv = null;
    target.goodsNameTv = null;
    target.delIv = null;
    target.currentCountTv = null;
    target.addIv = null;
    target.goodsPriceTv = null;
    target.priceDiscountEt = null;
    target.goodsPriceCountTv = null;
    target.flowlayout = null;
  }
}

/*
 * Looks up the five views of a card payment row by id, stores them in the holder's fields, and
 * sets those fields back to null on unbind.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class CardPaymentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CardPaymentListAdapter.ViewHolder target;

  public CardPaymentListAdapter$ViewHolder_ViewBinding(CardPaymentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of another class. The
    // quoted field name is used in that error message.
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.goodsRestNumTv = Utils.findRequiredViewAsType(source, R.id.goods_rest_num_tv, "field 'goodsRestNumTv'", TextView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.currentCountTv = Utils.findRequiredViewAsType(source, R.id.current_count_tv, "field 'currentCountTv'", TextView.class);
    target.addIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'addIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardPaymentListAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsNameTv = null;
    target.goodsRestNumTv = null;
    target.delIv = null;
    target.currentCountTv = null;
    target.addIv = null;
  }
}

/*
 * Finds the icon, name and two count views of a card detail row by id, stores them in the holder,
 * and nulls them on unbind.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChargeCardDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChargeCardDetailListAdapter.ViewHolder target;

  public ChargeCardDetailListAdapter$ViewHolder_ViewBinding(ChargeCardDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if the row lacks the id or the view is not of the stated class, such as
    // CircleImageView here. The quoted field name appears in that error.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.restNumTv = Utils.findRequiredViewAsType(source, R.id.rest_num_tv, "field 'restNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargeCardDetailListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.nameTv = null;
    target.numTv = null;
    target.restNumTv = null;
  }
}

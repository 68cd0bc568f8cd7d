/*
 * Binds the eight views of a today-order row to the holder's fields and clears them on unbind.
 * Each lookup resolves an id under the row's root and casts the view to the field's type. It
 * throws, naming the field, if the id is missing or the type differs, so the layout must keep all
 * eight. unbind drops the holder reference, nulls every field and throws IllegalStateException if
 * it is called again.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class TodayOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TodayOrderListAdapter.ViewHolder target;

  public TodayOrderListAdapter$ViewHolder_ViewBinding(TodayOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customerNameTv'", TextView.class);
    target.customerPhoneTv = Utils.findRequiredViewAsType(source, R.id.customer_phone_tv, "field 'customerPhoneTv'", TextView.class);
    target.serverNameTv = Utils.findRequiredViewAsType(source, R.id.server_name_tv, "field 'serverNameTv'", TextView.class);
    target.orderInfoLl = Utils.findRequiredViewAsType(source, R.id.order_info_ll, "field 'orderInfoLl'", LinearLayout.class);
    target.actualMoneyTv = Utils.findRequiredViewAsType(source, R.id.actual_money_tv, "field 'actualMoneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TodayOrderListAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run; this is the only check against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.statusTv = null;
    target.orderNumTv = null;
    target.customerNameTv = null;
    target.customerPhoneTv = null;
    target.serverNameTv = null;
    target.orderInfoLl = null;
    target.actualMoneyTv = null;
  }
}

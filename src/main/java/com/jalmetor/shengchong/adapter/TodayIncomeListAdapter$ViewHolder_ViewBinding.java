/*
 * Wires the four views of a today-income list row into the holder's fields and later clears them.
 * The constructor looks up each view by id under the row's root view and casts it to the field's
 * type, and unbind nulls those fields again.
 */
package com.jalmetor.shengchong.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TodayIncomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TodayIncomeListAdapter.ViewHolder target;

  public TodayIncomeListAdapter$ViewHolder_ViewBinding(TodayIncomeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at construction, naming the field, if the id is missing from the row
    // layout or the view has another type, so the layout must contain all four ids.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    TodayIncomeListAdapter.ViewHolder target = this.target;
    // unbind may run only once: target is cleared here, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.title = null;
    target.money = null;
    target.date = null;
  }
}

/*
 * Looks up each view of a cloud order row by its id and stores it in the matching field of a
 * CloudListadapter.ViewHolder. The constructor fills every field, and unbind clears them again.
 * Each lookup fails at once if the id is missing from the row or the view has another type.
 */
package com.jalmetor.shengchong.adapter.second_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

/**
 * Describe:云订单列表/ViewHolder_ViewBinding
 */
public class CloudListadapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private CloudListadapter.ViewHolder target;

  public CloudListadapter$ViewHolder_ViewBinding(CloudListadapter.ViewHolder target, View source) {
    this.target = target;

    // The field name in each message shows which lookup failed. These ids must match
    // cloudorder_item, which is the layout the adapter inflates.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.lyTag = Utils.findRequiredViewAsType(source, R.id.ly_tag, "field 'lyTag'", LinearLayout.class);
    target.rlCheap = Utils.findRequiredViewAsType(source, R.id.rl_cheap, "field 'rlCheap'", RelativeLayout.class);
    target.tvCheap = Utils.findRequiredViewAsType(source, R.id.tv_cheap, "field 'tvCheap'", TextView.class);
  }

  @Override
  public void unbind() {
    CloudListadapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBg = null;
    target.tvTag = null;
    target.tvText = null;
    target.tvPrice = null;
    target.imgAdd = null;
    target.lyTag = null;
    target.rlCheap = null;
    target.tvCheap = null;

    // Dropping the reference lets the holder be collected and arms the check above.
    this.target = null;
  }
}

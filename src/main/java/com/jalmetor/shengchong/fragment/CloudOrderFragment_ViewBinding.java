/*
 * Wires CloudOrderFragment to its layout. The constructor looks up each required view by id,
 * stores it in the matching target field, and gives img_qrcode, img_shop and search a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind nulls every field and detaches
 * those three listeners; the views are remembered in qrcodeClick, shopClick and searchClick only
 * for that purpose. A second unbind throws IllegalStateException.
 */
package com.jalmetor.shengchong.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class CloudOrderFragment_ViewBinding implements Unbinder {
  private CloudOrderFragment target;

  /**
   * Kept so unbind can remove the click listeners installed by the constructor.
   */
  private View qrcodeClick;
  private View shopClick;
  private View searchClick;

  public CloudOrderFragment_ViewBinding(final CloudOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is missing from the
    // layout; castView likewise fails on a wrong view type.
    view = Utils.findRequiredView(source, R.id.img_qrcode, "field 'imgQrcode' and method 'onViewClicked'");
    target.imgQrcode = Utils.castView(view, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    qrcodeClick = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shop, "field 'imgShop' and method 'onViewClicked'");
    target.imgShop = Utils.castView(view, R.id.img_shop, "field 'imgShop'", ImageView.class);
    shopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.shopNum = Utils.findRequiredViewAsType(source, R.id.shop_num, "field 'shopNum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    target.rlRl = Utils.findRequiredViewAsType(source, R.id.rl_rl, "field 'rlRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CloudOrderFragment target = this.target;
    // target is cleared before the fields, so a second call fails here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQrcode = null;
    target.imgShop = null;
    target.shopNum = null;
    target.search = null;
    target.tvShopNum = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.rlShop = null;
    target.rlRl = null;

    qrcodeClick.setOnClickListener(null);
    qrcodeClick = null;
    shopClick.setOnClickListener(null);
    shopClick = null;
    searchClick.setOnClickListener(null);
    searchClick = null;
  }
}

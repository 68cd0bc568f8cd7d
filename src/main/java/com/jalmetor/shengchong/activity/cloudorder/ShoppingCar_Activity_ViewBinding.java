/*
 * Connects ShoppingCar_Activity's annotated fields and click handler to the views of its layout,
 * as the class ButterKnife.bind finds by the target's class name plus _ViewBinding. The
 * constructor finds each id in the source view, casts it to the field's type and stores it on the
 * activity. For each of the ten ids in the activity's @OnClick list, it also keeps the view and
 * installs a listener that forwards to onViewClicked. unbind undoes all of this exactly once,
 * clearing the activity's fields and the listeners so the views no longer call into it.
 */
package com.jalmetor.shengchong.activity.cloudorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.MyListView;

public class ShoppingCar_Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ShoppingCar_Activity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the activity's field
   * has been cleared.
   */
  private View viewBack;
  private View viewRlAlpha;
  private View viewImgReduce;
  private View viewImgPlus;
  private View viewFinish;
  private View viewTvNum;
  private View viewImgSelect;
  private View viewTvCancel;
  private View viewTvResult;
  private View viewLyChangenum;

  /**
   * Does every lookup at once; a required id missing from the layout makes the ButterKnife lookup
   * throw with the quoted field description, so binding fails at once instead of leaving a null
   * field.
   */
  public ShoppingCar_Activity_ViewBinding(final ShoppingCar_Activity target, View source) {
    this.target = target;

    View view;
    // Clickable ids use findRequiredView plus castView, because the untyped view is also needed
    // for the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener filters repeated taps in quick succession, and every bound id is
    // routed to the same onViewClicked switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.img_select, "field 'imgSelect' and method 'onViewClicked'");
    target.imgSelect = Utils.castView(view, R.id.img_select, "field 'imgSelect'", ImageView.class);
    viewImgSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    viewTvNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alpha, "field 'rlAlpha' and method 'onViewClicked'");
    target.rlAlpha = Utils.castView(view, R.id.rl_alpha, "field 'rlAlpha'", RelativeLayout.class);
    viewRlAlpha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_reduce, "field 'imgReduce' and method 'onViewClicked'");
    target.imgReduce = Utils.castView(view, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    viewImgReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The quantity field is an EditText with no click binding; its text watcher is added by the
    // activity itself.
    target.tvShopnum = Utils.findRequiredViewAsType(source, R.id.tv_shopnum, "field 'tvShopnum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_plus, "field 'imgPlus' and method 'onViewClicked'");
    target.imgPlus = Utils.castView(view, R.id.img_plus, "field 'imgPlus'", ImageView.class);
    viewImgPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_result, "field 'tvResult' and method 'onViewClicked'");
    target.tvResult = Utils.castView(view, R.id.tv_result, "field 'tvResult'", TextView.class);
    viewTvResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_changenum, "field 'lyChangenum' and method 'onViewClicked'");
    target.lyChangenum = Utils.castView(view, R.id.ly_changenum, "field 'lyChangenum'", LinearLayout.class);
    viewLyChangenum = view;
    // ly_changenum gets a forwarding listener like the others, though onViewClicked has no case
    // for its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyAllprice = Utils.findRequiredViewAsType(source, R.id.ly_allprice, "field 'lyAllprice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCar_Activity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields drops the activity's references to every bound view.
    target.back = null;
    target.title = null;
    target.finish = null;
    target.imgRight = null;
    target.titleBarRl = null;
    target.listview = null;
    target.imgSelect = null;
    target.tvSelect = null;
    target.tvAllprice = null;
    target.tvNum = null;
    target.rlAlpha = null;
    target.imgReduce = null;
    target.tvShopnum = null;
    target.imgPlus = null;
    target.tvCancel = null;
    target.tvResult = null;
    target.lyChangenum = null;
    target.lyAllprice = null;
    // Each anonymous listener captured the activity, so it is removed from its view and the view
    // reference is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewImgSelect.setOnClickListener(null);
    viewImgSelect = null;
    viewTvNum.setOnClickListener(null);
    viewTvNum = null;
    viewRlAlpha.setOnClickListener(null);
    viewRlAlpha = null;
    viewImgReduce.setOnClickListener(null);
    viewImgReduce = null;
    viewImgPlus.setOnClickListener(null);
    viewImgPlus = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvResult.setOnClickListener(null);
    viewTvResult = null;
    viewLyChangenum.setOnClickListener(null);
    viewLyChangenum = null;
  }
}

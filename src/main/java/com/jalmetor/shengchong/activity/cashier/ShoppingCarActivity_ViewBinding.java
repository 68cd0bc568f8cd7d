/*
 * Connects ShoppingCarActivity's annotated fields and click handler to the views of a source
 * layout, and undoes this in unbind. The constructor looks up each required view by id and casts
 * it into the matching activity field. For back, confirm_tv and shopping_car_iv it also attaches a
 * DebouncingOnClickListener that forwards to onViewClicked. Those three views are kept in their
 * own fields so that unbind can detach their listeners.
 */
package com.jalmetor.shengchong.activity.cashier;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class ShoppingCarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private ShoppingCarActivity target;

  private View backView;

  private View confirmTvView;

  private View shoppingCarIvView;

  public ShoppingCarActivity_ViewBinding(final ShoppingCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and the method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.priceCountTv = Utils.findRequiredViewAsType(source, R.id.price_count_tv, "field 'priceCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_car_iv, "field 'shoppingCarIv' and method 'onViewClicked'");
    target.shoppingCarIv = Utils.castView(view, R.id.shopping_car_iv, "field 'shoppingCarIv'", ImageView.class);
    shoppingCarIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shoppingCarCountTv = Utils.findRequiredViewAsType(source, R.id.shopping_car_count_tv, "field 'shoppingCarCountTv'", TextView.class);
    // listview is cast to the plain ListView type that the activity declares.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    ShoppingCarActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree.
    target.back = null;
    target.title = null;
    target.finish = null;
    target.titleBarRl = null;
    target.priceCountTv = null;
    target.confirmTv = null;
    target.shoppingCarIv = null;
    target.shoppingCarCountTv = null;
    target.listview = null;

    // Removing the listeners ends the references the views hold to the activity through the
    // anonymous click classes.
    backView.setOnClickListener(null);
    backView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    shoppingCarIvView.setOnClickListener(null);
    shoppingCarIvView = null;
  }
}

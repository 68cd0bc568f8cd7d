/*
 * Connects CardPaymentActivity's annotated fields and its single click handler to the views of a
 * source layout, and undoes this in unbind. The constructor looks up each required view by id and
 * casts it into the activity field. The six clickable views (back, server_ll, send_message_tv,
 * confirm_tv, close_iv, server_confirm_tv) each get a DebouncingOnClickListener that calls
 * onViewClicked, which switches on the view id. Those six views are also kept in fields of this
 * class, so unbind can remove their listeners after nulling the activity's fields.
 */
package com.jalmetor.shengchong.activity.cashier.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.MyListView;

public class CardPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings are already released.
   */
  private CardPaymentActivity target;

  private View backView;

  private View serverLlView;

  private View sendMessageTvView;

  private View confirmTvView;

  private View closeIvView;

  private View serverConfirmTvView;

  public CardPaymentActivity_ViewBinding(final CardPaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming both the field and onViewClicked, if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Debouncing drops quick repeat taps, so one burst of clicks reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    // The listview is cast to MyListView, the type the activity declares, so the layout must use
    // that class for this id.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    // serverNameTv is bound without a click listener; only its parent row server_ll reacts to
    // taps.
    target.serverNameTv = Utils.findRequiredViewAsType(source, R.id.server_name_tv, "field 'serverNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.server_ll, "field 'serverLl' and method 'onViewClicked'");
    target.serverLl = Utils.castView(view, R.id.server_ll, "field 'serverLl'", LinearLayout.class);
    serverLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_message_tv, "field 'sendMessageTv' and method 'onViewClicked'");
    target.sendMessageTv = Utils.castView(view, R.id.send_message_tv, "field 'sendMessageTv'", TextView.class);
    sendMessageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // serverListview is plain and not clickable here; the activity sets its adapter when the
    // selector opens.
    target.serverListview = Utils.findRequiredViewAsType(source, R.id.server_listview, "field 'serverListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.server_confirm_tv, "field 'serverConfirmTv' and method 'onViewClicked'");
    target.serverConfirmTv = Utils.castView(view, R.id.server_confirm_tv, "field 'serverConfirmTv'", TextView.class);
    serverConfirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // selectServerRl is the overlay that the activity shows and hides by changing its visibility.
    target.selectServerRl = Utils.findRequiredViewAsType(source, R.id.select_server_rl, "field 'selectServerRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CardPaymentActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field of the activity is set to null so that it no longer holds the view tree.
    target.back = null;
    target.title = null;
    target.finish = null;
    target.titleBarRl = null;
    target.listview = null;
    target.serverNameTv = null;
    target.serverLl = null;
    target.sendMessageTv = null;
    target.confirmTv = null;
    target.closeIv = null;
    target.serverListview = null;
    target.serverConfirmTv = null;
    target.selectServerRl = null;

    // The listeners are detached from the saved views, because each one holds a reference to the
    // activity through target.
    backView.setOnClickListener(null);
    backView = null;
    serverLlView.setOnClickListener(null);
    serverLlView = null;
    sendMessageTvView.setOnClickListener(null);
    sendMessageTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    serverConfirmTvView.setOnClickListener(null);
    serverConfirmTvView = null;
  }
}

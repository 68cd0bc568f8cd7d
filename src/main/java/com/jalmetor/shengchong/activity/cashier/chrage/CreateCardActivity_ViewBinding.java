/*
 * Wires the @BindView fields and click handler of CreateCardActivity to the inflated layout, and
 * undoes that wiring on unbind. The constructor finds each view by id and casts it to the field's
 * type. For the eleven clickable ids it also installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked. The clickable views are kept in private fields so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.jalmetor.shengchong.activity.cashier.chrage;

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
import com.jalmetor.shengchong.custom.FlowLayout;
import com.jalmetor.shengchong.custom.MyListView;

public class CreateCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CreateCardActivity target;

  /**
   * Each of these fields holds a view that was given a click listener here, so unbind can remove
   * the listener without finding the view again.
   */
  private View backView;

  private View endDateView;

  private View payType2View;

  private View payType3View;

  private View payType4View;

  private View sendMessageView;

  private View confirmView;

  private View closeView;

  private View serverConfirmView;

  private View bottomSelectView;

  private View serverView;

  /**
   * Every lookup runs against source. findRequiredView throws if an id is missing, so the layout
   * must contain every id used here.
   */
  public CreateCardActivity_ViewBinding(final CreateCardActivity target, View source) {
    this.target = target;

    View view;
    // A view with both a field and a click handler is found once, cast for the field, then given a
    // listener. The description string names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeat clicks. It passes the view itself, so
    // onViewClicked can tell the controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are only displayed are found and cast in one call, with no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_date_ll, "field 'endDateLl' and method 'onViewClicked'");
    target.endDateLl = Utils.castView(view, R.id.end_date_ll, "field 'endDateLl'", LinearLayout.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three pay icons share one handler, and onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.pay_type2_iv, "field 'payType2Iv' and method 'onViewClicked'");
    target.payType2Iv = Utils.castView(view, R.id.pay_type2_iv, "field 'payType2Iv'", ImageView.class);
    payType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type3_iv, "field 'payType3Iv' and method 'onViewClicked'");
    target.payType3Iv = Utils.castView(view, R.id.pay_type3_iv, "field 'payType3Iv'", ImageView.class);
    payType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type4_iv, "field 'payType4Iv' and method 'onViewClicked'");
    target.payType4Iv = Utils.castView(view, R.id.pay_type4_iv, "field 'payType4Iv'", ImageView.class);
    payType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.serverTv = Utils.findRequiredViewAsType(source, R.id.server_tv, "field 'serverTv'", TextView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.currentWordNumTv = Utils.findRequiredViewAsType(source, R.id.current_word_num_tv, "field 'currentWordNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_message_tv, "field 'sendMessageTv' and method 'onViewClicked'");
    target.sendMessageTv = Utils.castView(view, R.id.send_message_tv, "field 'sendMessageTv'", TextView.class);
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomSelectTitleTv = Utils.findRequiredViewAsType(source, R.id.bottom_select_title_tv, "field 'bottomSelectTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast checks that the found view really is the project's FlowLayout.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.server_confirm_tv, "field 'serverConfirmTv' and method 'onViewClicked'");
    target.serverConfirmTv = Utils.castView(view, R.id.server_confirm_tv, "field 'serverConfirmTv'", TextView.class);
    serverConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_select_rl, "field 'bottomSelectRl' and method 'onViewClicked'");
    target.bottomSelectRl = Utils.castView(view, R.id.bottom_select_rl, "field 'bottomSelectRl'", RelativeLayout.class);
    bottomSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.server_ll, "field 'serverLl' and method 'onViewClicked'");
    target.serverLl = Utils.castView(view, R.id.server_ll, "field 'serverLl'", LinearLayout.class);
    serverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.actualMoneyEt = Utils.findRequiredViewAsType(source, R.id.actual_money_et, "field 'actualMoneyEt'", EditText.class);
  }

  /**
   * Clears the activity's fields first, then removes each stored click listener and drops the view
   * reference. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CreateCardActivity target = this.target;
    // this.target is null only after an earlier unbind, so this guard catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.finish = null;
    target.titleBarRl = null;
    target.listview = null;
    target.endDateTv = null;
    target.endDateLl = null;
    target.payType2Iv = null;
    target.payType3Iv = null;
    target.payType4Iv = null;
    target.serverTv = null;
    target.remarkEt = null;
    target.currentWordNumTv = null;
    target.sendMessageTv = null;
    target.confirmTv = null;
    target.bottomSelectTitleTv = null;
    target.closeIv = null;
    target.flowlayout = null;
    target.serverConfirmTv = null;
    target.bottomSelectRl = null;
    target.serverLl = null;
    target.actualMoneyEt = null;

    // Removing the listeners stops clicks from reaching an activity whose view fields are now
    // null.
    backView.setOnClickListener(null);
    backView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    payType2View.setOnClickListener(null);
    payType2View = null;
    payType3View.setOnClickListener(null);
    payType3View = null;
    payType4View.setOnClickListener(null);
    payType4View = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    serverConfirmView.setOnClickListener(null);
    serverConfirmView = null;
    bottomSelectView.setOnClickListener(null);
    bottomSelectView = null;
    serverView.setOnClickListener(null);
    serverView = null;
  }
}

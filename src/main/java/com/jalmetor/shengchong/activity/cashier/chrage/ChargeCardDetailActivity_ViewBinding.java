/*
 * Connects ChargeCardDetailActivity to its layout. The constructor looks up each required view
 * inside source and assigns it to the matching activity field. The back, end-date and confirm
 * views all get click handlers that forward to onViewClicked, which tells them apart by view id.
 * unbind reverses this exactly once: it nulls the fields and detaches those listeners so the views
 * stop holding the activity.
 */
package com.jalmetor.shengchong.activity.cashier.chrage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.MyListView;

public class ChargeCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind call fail.
   */
  private ChargeCardDetailActivity target;

  /**
   * The three clickable views are kept apart from the target's fields so unbind can still remove
   * their listeners after those fields are cleared.
   */
  private View viewBack;

  private View viewEndDate;

  private View viewConfirm;

  public ChargeCardDetailActivity_ViewBinding(final ChargeCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout has no view with this id,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops taps that arrive while an earlier click is still being
    // handled, which keeps a quick double tap on confirm from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.cardNameTv = Utils.findRequiredViewAsType(source, R.id.card_name_tv, "field 'cardNameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.end_date_tv, "field 'endDateTv' and method 'onViewClicked'");
    // castView also checks the view's class and fails with the field name if it is not a TextView.
    target.endDateTv = Utils.castView(view, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.serverTv = Utils.findRequiredViewAsType(source, R.id.server_tv, "field 'serverTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardId1Tv = Utils.findRequiredViewAsType(source, R.id.card_id1_tv, "field 'cardId1Tv'", TextView.class);
    target.cardId2Tv = Utils.findRequiredViewAsType(source, R.id.card_id2_tv, "field 'cardId2Tv'", TextView.class);
    target.cardId3Tv = Utils.findRequiredViewAsType(source, R.id.card_id3_tv, "field 'cardId3Tv'", TextView.class);
    target.cardId4Tv = Utils.findRequiredViewAsType(source, R.id.card_id4_tv, "field 'cardId4Tv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargeCardDetailActivity target = this.target;
    // Guards against releasing twice; target is cleared right after so the check trips on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.finish = null;
    target.titleBarRl = null;
    target.cardNameTv = null;
    target.dateTv = null;
    target.listview = null;
    target.endDateTv = null;
    target.serverTv = null;
    target.confirmTv = null;
    target.cardId1Tv = null;
    target.cardId2Tv = null;
    target.cardId3Tv = null;
    target.cardId4Tv = null;
    target.remarkTv = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous handler.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}

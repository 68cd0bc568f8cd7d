/*
 * Wires ChargeMemberActivity's fields and click handling to its inflated layout, and later undoes
 * that wiring. The constructor looks up every view by id and casts it into the matching activity
 * field. For clickable views it keeps a private reference and installs a listener that forwards to
 * target.onViewClicked. unbind nulls those fields and detaches the listeners through the kept
 * references; it can run only once, since the cleared target marks the binding as spent.
 * ButterKnife.bind in the activity creates an instance of this class, found by the activity's
 * class name plus the _ViewBinding suffix.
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

public class ChargeMemberActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind sets it to null, which also marks the binding as already
   * cleared.
   */
  private ChargeMemberActivity target;

  /**
   * Each view* field keeps a clickable view so that unbind can remove its listener after the
   * activity's own field has been nulled.
   */
  private android.view.View viewBack;

  private android.view.View viewRegulationLl;

  private android.view.View viewPayType2Iv;

  private android.view.View viewPayType3Iv;

  private android.view.View viewPayType4Iv;

  private android.view.View viewSelectServerLl;

  private android.view.View viewSendMessageTv;

  private android.view.View viewConfirmTv;

  private android.view.View viewLevelCloseIv;

  private android.view.View viewLevelConfirmTv;

  private android.view.View viewBottomLevelRl;

  private android.view.View viewServerCloseIv;

  private android.view.View viewServerConfirmTv;

  private android.view.View viewBottomServerSelectRl;

  /**
   * source is the root to search, which is the activity's decor view when bound through
   * ButterKnife.bind(Activity). Every lookup is required: a missing id or a view of the wrong type
   * aborts binding with an exception naming the field given in the description string.
   */
  public ChargeMemberActivity_ViewBinding(final ChargeMemberActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here so the same View can be stored in the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a handled one, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler need only the combined find-and-cast call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", TextView.class);
    target.cardMoneyTv = Utils.findRequiredViewAsType(source, R.id.card_money_tv, "field 'cardMoneyTv'", TextView.class);
    target.presentMoneyTv = Utils.findRequiredViewAsType(source, R.id.present_money_tv, "field 'presentMoneyTv'", TextView.class);
    target.regulationTv = Utils.findRequiredViewAsType(source, R.id.regulation_tv, "field 'regulationTv'", TextView.class);
    // The rule row opens the level sheet in onViewClicked.
    view = Utils.findRequiredView(source, R.id.regulation_ll, "field 'regulationLl' and method 'onViewClicked'");
    target.regulationLl = Utils.castView(view, R.id.regulation_ll, "field 'regulationLl'", LinearLayout.class);
    viewRegulationLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chargeMoneyEt = Utils.findRequiredViewAsType(source, R.id.charge_money_et, "field 'chargeMoneyEt'", EditText.class);
    target.chargePresentMoneyEt = Utils.findRequiredViewAsType(source, R.id.charge_present_money_et, "field 'chargePresentMoneyEt'", EditText.class);
    // All three payment icons forward to onViewClicked, which maps them to setPayType 0, 1 and 2.
    view = Utils.findRequiredView(source, R.id.pay_type2_iv, "field 'payType2Iv' and method 'onViewClicked'");
    target.payType2Iv = Utils.castView(view, R.id.pay_type2_iv, "field 'payType2Iv'", ImageView.class);
    viewPayType2Iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type3_iv, "field 'payType3Iv' and method 'onViewClicked'");
    target.payType3Iv = Utils.castView(view, R.id.pay_type3_iv, "field 'payType3Iv'", ImageView.class);
    viewPayType3Iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_type4_iv, "field 'payType4Iv' and method 'onViewClicked'");
    target.payType4Iv = Utils.castView(view, R.id.pay_type4_iv, "field 'payType4Iv'", ImageView.class);
    viewPayType4Iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The received-amount field, like the remark field below, is only read at submission, so it
    // needs no listener.
    target.actualMoneyEt = Utils.findRequiredViewAsType(source, R.id.actual_money_et, "field 'actualMoneyEt'", EditText.class);
    target.actualGradeTv = Utils.findRequiredViewAsType(source, R.id.actual_grade_tv, "field 'actualGradeTv'", TextView.class);
    target.serverNameTv = Utils.findRequiredViewAsType(source, R.id.server_name_tv, "field 'serverNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_server_ll, "field 'selectServerLl' and method 'onViewClicked'");
    target.selectServerLl = Utils.castView(view, R.id.select_server_ll, "field 'selectServerLl'", LinearLayout.class);
    viewSelectServerLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.currentWordNumTv = Utils.findRequiredViewAsType(source, R.id.current_word_num_tv, "field 'currentWordNumTv'", TextView.class);
    // Toggles the SMS flag that is sent with the charge.
    view = Utils.findRequiredView(source, R.id.send_message_tv, "field 'sendMessageTv' and method 'onViewClicked'");
    target.sendMessageTv = Utils.castView(view, R.id.send_message_tv, "field 'sendMessageTv'", TextView.class);
    viewSendMessageTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Confirm runs the validation and submission branch of onViewClicked.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    viewConfirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomLevelTitleTv = Utils.findRequiredViewAsType(source, R.id.bottom_level_title_tv, "field 'bottomLevelTitleTv'", TextView.class);
    // The close and confirm buttons of both sheets forward to branches that hide their sheet.
    view = Utils.findRequiredView(source, R.id.level_close_iv, "field 'levelCloseIv' and method 'onViewClicked'");
    target.levelCloseIv = Utils.castView(view, R.id.level_close_iv, "field 'levelCloseIv'", ImageView.class);
    viewLevelCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The flow layout starts empty; showLevelList fills it once the level reply arrives.
    target.levelFlowlayout = Utils.findRequiredViewAsType(source, R.id.level_flowlayout, "field 'levelFlowlayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.level_confirm_tv, "field 'levelConfirmTv' and method 'onViewClicked'");
    target.levelConfirmTv = Utils.castView(view, R.id.level_confirm_tv, "field 'levelConfirmTv'", TextView.class);
    viewLevelConfirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Giving the sheet container a listener makes it clickable, so it consumes taps on its
    // background. onViewClicked has no branch for this id, so such taps change nothing.
    view = Utils.findRequiredView(source, R.id.bottom_level_rl, "field 'bottomLevelRl' and method 'onViewClicked'");
    target.bottomLevelRl = Utils.castView(view, R.id.bottom_level_rl, "field 'bottomLevelRl'", RelativeLayout.class);
    viewBottomLevelRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomServerTitleTv = Utils.findRequiredViewAsType(source, R.id.bottom_server_title_tv, "field 'bottomServerTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.server_close_iv, "field 'serverCloseIv' and method 'onViewClicked'");
    target.serverCloseIv = Utils.castView(view, R.id.server_close_iv, "field 'serverCloseIv'", ImageView.class);
    viewServerCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Filled by showServerList with one chip per staff member.
    target.serverFlowlayout = Utils.findRequiredViewAsType(source, R.id.server_flowlayout, "field 'serverFlowlayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.server_confirm_tv, "field 'serverConfirmTv' and method 'onViewClicked'");
    target.serverConfirmTv = Utils.castView(view, R.id.server_confirm_tv, "field 'serverConfirmTv'", TextView.class);
    viewServerConfirmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same arrangement as the level sheet container above.
    view = Utils.findRequiredView(source, R.id.bottom_server_select_rl, "field 'bottomServerSelectRl' and method 'onViewClicked'");
    target.bottomServerSelectRl = Utils.castView(view, R.id.bottom_server_select_rl, "field 'bottomServerSelectRl'", RelativeLayout.class);
    viewBottomServerSelectRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Calling this a second time throws IllegalStateException, because target is already null.
   */
  @Override
  public void unbind() {
    ChargeMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked spent before the fields are released.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.back = null;
    target.title = null;
    target.finish = null;
    target.titleBarRl = null;
    target.totalMoneyTv = null;
    target.cardMoneyTv = null;
    target.presentMoneyTv = null;
    target.regulationTv = null;
    target.regulationLl = null;
    target.chargeMoneyEt = null;
    target.chargePresentMoneyEt = null;
    target.payType2Iv = null;
    target.payType3Iv = null;
    target.payType4Iv = null;
    target.actualMoneyEt = null;
    target.actualGradeTv = null;
    target.serverNameTv = null;
    target.selectServerLl = null;
    target.remarkEt = null;
    target.currentWordNumTv = null;
    target.sendMessageTv = null;
    target.confirmTv = null;
    target.bottomLevelTitleTv = null;
    target.levelCloseIv = null;
    target.levelFlowlayout = null;
    target.levelConfirmTv = null;
    target.bottomLevelRl = null;
    target.bottomServerTitleTv = null;
    target.serverCloseIv = null;
    target.serverFlowlayout = null;
    target.serverConfirmTv = null;
    target.bottomServerSelectRl = null;

    // Detaching each stored listener removes the reference to the activity that every forwarding
    // listener holds.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRegulationLl.setOnClickListener(null);
    viewRegulationLl = null;
    viewPayType2Iv.setOnClickListener(null);
    viewPayType2Iv = null;
    viewPayType3Iv.setOnClickListener(null);
    viewPayType3Iv = null;
    viewPayType4Iv.setOnClickListener(null);
    viewPayType4Iv = null;
    viewSelectServerLl.setOnClickListener(null);
    viewSelectServerLl = null;
    viewSendMessageTv.setOnClickListener(null);
    viewSendMessageTv = null;
    viewConfirmTv.setOnClickListener(null);
    viewConfirmTv = null;
    viewLevelCloseIv.setOnClickListener(null);
    viewLevelCloseIv = null;
    viewLevelConfirmTv.setOnClickListener(null);
    viewLevelConfirmTv = null;
    viewBottomLevelRl.setOnClickListener(null);
    viewBottomLevelRl = null;
    viewServerCloseIv.setOnClickListener(null);
    viewServerCloseIv = null;
    viewServerConfirmTv.setOnClickListener(null);
    viewServerConfirmTv = null;
    // Last listener removed; after this the binding holds no views.
    viewBottomServerSelectRl.setOnClickListener(null);
    viewBottomServerSelectRl = null;
  }
}

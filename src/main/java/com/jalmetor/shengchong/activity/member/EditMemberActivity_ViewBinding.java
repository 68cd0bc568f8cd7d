/*
 * Connects an EditMemberActivity to its inflated layout. The constructor finds each required view
 * in source by id, checks its type and stores it in the activity's field. The nine clickable views
 * each get a debouncing listener that forwards to the activity's onViewClicked. References to
 * those nine views are also kept here, so unbind can detach their listeners after it has nulled
 * the activity's fields. Construction must come before the activity uses any bound field, and
 * unbind may run only once.
 */
package com.jalmetor.shengchong.activity.member;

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

public class EditMemberActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there rejects a second call.
   */
  private EditMemberActivity target;

  /**
   * Kept for the listener cleanup in unbind, since the matching activity fields are cleared before
   * that step.
   */
  private View viewBack;

  private View viewFinish;

  private View viewManTv;

  private View viewWomanTv;

  private View viewBirthdayLl;

  private View viewGradeLl;

  private View viewLevelCloseIv;

  private View viewLevelConfirmTv;

  private View viewBottomLevelRl;

  public EditMemberActivity_ViewBinding(final EditMemberActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at bind time with the quoted field description instead of leaving a null
    // field for later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the description on a
    // mismatch, so a type change in the layout shows up here.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
    viewFinish = view;
    // A repeat tap on finish that arrives before the debounce resets is dropped instead of
    // starting a second save chain.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without a click handler are found and type-checked in one step by
    // findRequiredViewAsType.
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.card_num_tv, "field 'cardNumTv'", TextView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.nicknameEt = Utils.findRequiredViewAsType(source, R.id.nickname_et, "field 'nicknameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.man_tv, "field 'manTv' and method 'onViewClicked'");
    target.manTv = Utils.castView(view, R.id.man_tv, "field 'manTv'", TextView.class);
    viewManTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_tv, "field 'womanTv' and method 'onViewClicked'");
    target.womanTv = Utils.castView(view, R.id.woman_tv, "field 'womanTv'", TextView.class);
    viewWomanTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthday_tv, "field 'birthdayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.birthday_ll, "field 'birthdayLl' and method 'onViewClicked'");
    target.birthdayLl = Utils.castView(view, R.id.birthday_ll, "field 'birthdayLl'", LinearLayout.class);
    viewBirthdayLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grade_ll, "field 'gradeLl' and method 'onViewClicked'");
    target.gradeLl = Utils.castView(view, R.id.grade_ll, "field 'gradeLl'", LinearLayout.class);
    viewGradeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.currentWordNumTv = Utils.findRequiredViewAsType(source, R.id.current_word_num_tv, "field 'currentWordNumTv'", TextView.class);
    target.bottomLevelTitleTv = Utils.findRequiredViewAsType(source, R.id.bottom_level_title_tv, "field 'bottomLevelTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.level_close_iv, "field 'levelCloseIv' and method 'onViewClicked'");
    target.levelCloseIv = Utils.castView(view, R.id.level_close_iv, "field 'levelCloseIv'", ImageView.class);
    viewLevelCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // The panel root is clickable too and forwards to onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.bottom_level_rl, "field 'bottomLevelRl' and method 'onViewClicked'");
    target.bottomLevelRl = Utils.castView(view, R.id.bottom_level_rl, "field 'bottomLevelRl'", RelativeLayout.class);
    viewBottomLevelRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated unbind throw instead of
    // clearing twice.
    EditMemberActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every activity field stops the activity from holding views of a layout that is no
    // longer in use.
    target.back = null;
    target.title = null;
    target.finish = null;
    target.titleBarRl = null;
    target.phoneTv = null;
    target.cardNumTv = null;
    target.nameEt = null;
    target.nicknameEt = null;
    target.manTv = null;
    target.womanTv = null;
    target.birthdayTv = null;
    target.birthdayLl = null;
    target.gradeTv = null;
    target.gradeLl = null;
    target.flowlayout = null;
    target.remarkEt = null;
    target.currentWordNumTv = null;
    target.bottomLevelTitleTv = null;
    target.levelCloseIv = null;
    target.levelFlowlayout = null;
    target.levelConfirmTv = null;
    target.bottomLevelRl = null;

    // Listeners are detached through the references kept here; each anonymous listener captures
    // target, so removing them releases the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewManTv.setOnClickListener(null);
    viewManTv = null;
    viewWomanTv.setOnClickListener(null);
    viewWomanTv = null;
    viewBirthdayLl.setOnClickListener(null);
    viewBirthdayLl = null;
    viewGradeLl.setOnClickListener(null);
    viewGradeLl = null;
    viewLevelCloseIv.setOnClickListener(null);
    viewLevelCloseIv = null;
    viewLevelConfirmTv.setOnClickListener(null);
    viewLevelConfirmTv = null;
    viewBottomLevelRl.setOnClickListener(null);
    viewBottomLevelRl = null;
  }
}

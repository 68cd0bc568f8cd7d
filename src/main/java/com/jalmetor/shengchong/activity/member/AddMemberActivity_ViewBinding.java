/*
 * Binds the views of an AddMemberActivity layout into the activity's fields, sends clicks from ten
 * of them to its onViewClicked(View), and undoes all of it in unbind. The constructor looks up
 * each id under source. Views that take clicks are found, cast to their field's type, kept in a
 * field of this class and given a debouncing listener. The other views are found and cast in one
 * call and get no listener. unbind clears the activity's fields, then removes the kept listeners.
 * It may run only once, because the first call nulls target and a second call throws.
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

public class AddMemberActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AddMemberActivity target;

  /**
   * Each view that gets a click listener is kept in one of these fields, so unbind can remove the
   * listener without searching the layout again.
   */
  private View viewBack;

  private View viewTitle;

  private View viewFinish;

  private View viewManTv;

  private View viewWomanTv;

  private View viewBirthdayLl;

  private View viewGradeLl;

  private View viewLevelCloseIv;

  private View viewLevelConfirmTv;

  private View viewBottomLevelRl;

  /**
   * source is the root view searched for every id. ButterKnife's required lookups throw
   * IllegalStateException when an id is missing or has the wrong type. The description string
   * passed with each lookup goes into that error message.
   */
  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is looked up once, then cast. The same View object is stored as the
    // activity's field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The clicked view is passed on, so onViewClicked must branch on v's id to tell the ten click
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click method are found and cast in one step. They are not kept here and get
    // no listener.
    target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.cardNumEt = Utils.findRequiredViewAsType(source, R.id.card_num_et, "field 'cardNumEt'", EditText.class);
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
    // The birthday text is bound only as a field. Clicks are taken by its container birthdayLl,
    // bound just below.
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
    // The bottom level panel's container is clickable too. A tap on it reaches onViewClicked with
    // this view, separate from the close and confirm views inside it.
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

  /**
   * Reads target into a local and nulls the field before any clearing, so the check below catches
   * a second call.
   */
  @Override
  public void unbind() {
    AddMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.finish = null;
    target.titleBarRl = null;
    target.phoneEt = null;
    target.cardNumEt = null;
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

    // Removing the listeners drops the anonymous listeners, which capture the activity through the
    // final constructor parameter. Without this step, the views would still reach the activity
    // after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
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

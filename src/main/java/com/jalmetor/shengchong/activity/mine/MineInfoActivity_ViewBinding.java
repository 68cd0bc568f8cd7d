/*
 * Connects MineInfoActivity's annotated fields to views found under the given root, and sends
 * clicks on the back button and the three rows to onViewClicked. The constructor performs every
 * lookup and attaches the listeners. unbind reverses this by clearing the fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.jalmetor.shengchong.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private MineInfoActivity target;

  /**
   * These four clickable views are kept only so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewAvatarRl;

  private View viewNicknameRl;

  private View viewPasswordRl;

  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the message text names
    // the field and method in that error. castView then checks that the view has the expected
    // type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores repeated clicks until the current one has been handled, so a
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in a single step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.avatar_rl, "field 'avatarRl' and method 'onViewClicked'");
    target.avatarRl = Utils.castView(view, R.id.avatar_rl, "field 'avatarRl'", RelativeLayout.class);
    viewAvatarRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.arrow1 = Utils.findRequiredViewAsType(source, R.id.arrow1, "field 'arrow1'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickname_rl, "field 'nicknameRl' and method 'onViewClicked'");
    target.nicknameRl = Utils.castView(view, R.id.nickname_rl, "field 'nicknameRl'", RelativeLayout.class);
    viewNicknameRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.arrow2 = Utils.findRequiredViewAsType(source, R.id.arrow2, "field 'arrow2'", ImageView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.password_rl, "field 'passwordRl' and method 'onViewClicked'");
    target.passwordRl = Utils.castView(view, R.id.password_rl, "field 'passwordRl'", RelativeLayout.class);
    viewPasswordRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
  }

  @Override
  public void unbind() {
    MineInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.finish = null;
    target.avatar = null;
    target.avatarRl = null;
    target.arrow1 = null;
    target.text1 = null;
    target.nicknameRl = null;
    target.arrow2 = null;
    target.text2 = null;
    target.passwordRl = null;
    target.text3 = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAvatarRl.setOnClickListener(null);
    viewAvatarRl = null;
    viewNicknameRl.setOnClickListener(null);
    viewNicknameRl = null;
    viewPasswordRl.setOnClickListener(null);
    viewPasswordRl = null;
  }
}

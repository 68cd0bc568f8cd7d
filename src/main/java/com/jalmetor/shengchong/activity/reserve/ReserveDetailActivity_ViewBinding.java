/*
 * Binds each field of ReserveDetailActivity to the view with its id under the given root. Clicks
 * on the back, status, call, option and user row views go to the activity's onViewClicked. Those
 * five views are also kept here so that unbind can remove their click listeners. unbind nulls
 * every bound field and clears its own target, so it may run only once.
 */
package com.jalmetor.shengchong.activity.reserve;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReserveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null target marks the bindings as already
   * cleared.
   */
  private ReserveDetailActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View backClickView;
  private View statusClickView;
  private View callClickView;
  private View optionClickView;
  private View userRlClickView;

  public ReserveDetailActivity_ViewBinding(final ReserveDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes this call throw, and the quoted description
    // names the field in the message. The activity's fields are therefore never left null after a
    // successful bind.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
    // The lookup is done once as a plain View so the same object can be cast into the field,
    // stored for unbinding and given the click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so one tap
    // cannot, for example, send two status requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.unconfirm = Utils.findRequiredViewAsType(source, R.id.unconfirm, "field 'unconfirm'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.refused = Utils.findRequiredViewAsType(source, R.id.refused, "field 'refused'", TextView.class);
    target.canceled = Utils.findRequiredViewAsType(source, R.id.canceled, "field 'canceled'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.server = Utils.findRequiredViewAsType(source, R.id.server, "field 'server'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onViewClicked'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
    statusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", TextView.class);
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.option, "field 'option' and method 'onViewClicked'");
    target.option = Utils.castView(view, R.id.option, "field 'option'", TextView.class);
    optionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.bottomll = Utils.findRequiredViewAsType(source, R.id.bottomll, "field 'bottomll'", LinearLayout.class);
    // Bound as a plain View with no cast, because the activity only toggles its visibility.
    target.spinnerBg = Utils.findRequiredView(source, R.id.spinner_bg, "field 'spinnerBg'");
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_rl, "field 'userRl' and method 'onViewClicked'");
    target.userRl = Utils.castView(view, R.id.user_rl, "field 'userRl'", RelativeLayout.class);
    userRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.finished = Utils.findRequiredViewAsType(source, R.id.finished, "field 'finished'", TextView.class);
    target.arrived = Utils.findRequiredViewAsType(source, R.id.arrived, "field 'arrived'", TextView.class);
  }

  @Override
  public void unbind() {
    ReserveDetailActivity target = this.target;
    // A second unbind throws instead of failing on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if a later step throws, another unbind call is
    // rejected.
    this.target = null;

    target.flowlayout = null;
    target.back = null;
    target.title = null;
    target.avatar = null;
    target.name = null;
    target.unconfirm = null;
    target.confirm = null;
    target.refused = null;
    target.canceled = null;
    target.phone = null;
    target.date = null;
    target.time = null;
    target.server = null;
    target.note = null;
    target.status = null;
    target.call = null;
    target.option = null;
    target.arrow = null;
    target.bottomll = null;
    target.spinnerBg = null;
    target.finish = null;
    target.userRl = null;
    target.scrollview = null;
    target.finished = null;
    target.arrived = null;

    // Removing the listeners drops the anonymous objects that hold the activity, so the views no
    // longer keep it reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    statusClickView.setOnClickListener(null);
    statusClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    optionClickView.setOnClickListener(null);
    optionClickView = null;
    userRlClickView.setOnClickListener(null);
    userRlClickView = null;
  }
}

/*
 * Fills CardDetailActivity's five view fields from the layout and sends clicks on back to the
 * activity's no-argument onViewClicked. back is the only view given a listener, so it is the only
 * one kept for unbind to detach. unbind nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.jalmetor.shengchong.activity.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

public class CardDetailActivity_ViewBinding implements Unbinder {
  private CardDetailActivity target;

  private View viewBack;

  public CardDetailActivity_ViewBinding(final CardDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  /**
   * Clears the activity's fields before removing the back listener. The listener captures the
   * activity through the constructor parameter.
   */
  @Override
  public void unbind() {
    CardDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.finish = null;
    target.ptrframe = null;
    target.listview = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

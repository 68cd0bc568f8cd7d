/*
 * Binds the four view fields of SearchResult_Activity from an inflated layout and forwards clicks
 * on back and search to onViewClicked through debouncing listeners. unbind clears the fields and
 * detaches both listeners, and a second call throws IllegalStateException.
 */
package com.jalmetor.shengchong.activity.cloudorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

public class SearchResult_Activity_ViewBinding implements Unbinder {
  private SearchResult_Activity target;

  /**
   * back and search are kept so that unbind can remove their listeners.
   */
  private View viewBack;

  private View viewSearch;

  public SearchResult_Activity_ViewBinding(final SearchResult_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recyclerview and ptrFrame have no click handler, so they are only looked up and
    // type-checked.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", JalmetorPtrLayout.class);
  }

  @Override
  public void unbind() {
    SearchResult_Activity target = this.target;
    // target doubles as the bound flag: after unbind it is null, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.search = null;
    target.recyclerview = null;
    target.ptrFrame = null;

    // Removing the listeners drops the reference to the activity that their forwarding callbacks
    // captured.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}

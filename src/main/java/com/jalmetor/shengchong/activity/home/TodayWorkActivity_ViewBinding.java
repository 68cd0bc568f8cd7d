/*
 * Looks up TodayWorkActivity's back button, title and list view in a root view and stores them in
 * the activity's fields. It also sends back-button clicks to the activity's no-argument
 * onViewClicked. unbind undoes all of this and may run only once.
 */
package com.jalmetor.shengchong.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class TodayWorkActivity_ViewBinding implements Unbinder {
    private TodayWorkActivity target;

    private View backView;

    public TodayWorkActivity_ViewBinding(final TodayWorkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        // The back view is kept here so that unbind can remove its click listener after the
        // activity's field has been nulled.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    }

    @Override
    public void unbind() {
        TodayWorkActivity target = this.target;
        // A second unbind call fails here, because the first call nulls this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.listview = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

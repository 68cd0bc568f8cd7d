/*
 * Binds TodayReserveActivity to its layout: the constructor finds the four annotated views and
 * sends back clicks to onViewClicked, and unbind nulls the fields and detaches that listener.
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
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

public class TodayReserveActivity_ViewBinding implements Unbinder {
    private TodayReserveActivity target;

    /**
     * Kept so unbind can still remove the listener after the activity's field is cleared.
     */
    private View backView;

    public TodayReserveActivity_ViewBinding(final TodayReserveActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked takes no argument here, so the clicked view is not forwarded.
                target.onViewClicked();
            }
        });
        // Required lookups: a missing id throws, naming the field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
    }

    @Override
    public void unbind() {
        TodayReserveActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a second unbind call throws at the check above.
        this.target = null;

        target.back = null;
        target.title = null;
        target.listview = null;
        target.ptrframe = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

/*
 * Connects TodayOrderListActivity's annotated fields and click handler to the views under a given
 * root. Each id is looked up, checked against the expected widget type, and assigned to the
 * activity's package-private field. The back, calendar and title views also get a listener that
 * forwards to onViewClicked, and they are kept here so unbind can detach them. unbind reverses all
 * of this once and refuses a second call.
 */
package com.jalmetor.shengchong.activity.home.todayorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

public class TodayOrderListActivity_ViewBinding implements Unbinder {
    private TodayOrderListActivity target;

    private View backView;
    private View calendarView;
    private View titleView;

    public TodayOrderListActivity_ViewBinding(TodayOrderListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is missing from the
        // layout, so a removed view fails at bind time rather than as a null later.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, naming the field in the message.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar_iv, "field 'calendarIv' and method 'onViewClicked'");
        target.calendarIv = Utils.castView(view, R.id.calendar_iv, "field 'calendarIv'", ImageView.class);
        calendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.spinnerBg = Utils.findRequiredView(source, R.id.spinner_bg, "field 'spinnerBg'");
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
        target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
    }

    @Override
    public void unbind() {
        TodayOrderListActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.calendarIv = null;
        target.titleBarRl = null;
        target.listview = null;
        target.title = null;
        target.spinnerBg = null;
        target.arrow = null;
        target.ptrframe = null;

        // Removing the listeners stops the views from holding inner objects that reference the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        calendarView.setOnClickListener(null);
        calendarView = null;
        titleView.setOnClickListener(null);
        titleView = null;
    }
}

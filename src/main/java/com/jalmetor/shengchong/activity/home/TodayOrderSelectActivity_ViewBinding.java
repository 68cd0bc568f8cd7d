/*
 * Binds TodayOrderSelectActivity to its layout. The constructor finds each annotated view, stores
 * it in the activity and sends clicks on the three clickable views to onViewClicked; unbind nulls
 * the fields and detaches those listeners. The clickable views are also kept here, so their
 * listeners can be removed after the activity's fields are cleared.
 */
package com.jalmetor.shengchong.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class TodayOrderSelectActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind call throws.
     */
    private TodayOrderSelectActivity target;

    private View backView;

    private View todayOrderLlView;

    private View todayIncomeDetailLlView;

    /**
     * Each lookup is required: a missing id makes ButterKnife throw an IllegalStateException
     * naming the field, so the layout must define every id used.
     */
    public TodayOrderSelectActivity_ViewBinding(final TodayOrderSelectActivity target, View source) {
        this.target = target;

        View view;
        // Find, cast, keep the reference and attach the listener; the two link rows below follow
        // the same steps.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener filters a click arriving right after another, so a fast double
        // tap does not open the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are only looked up and type checked; the finish and title
        // bar views are bound but not used by the activity's shown code.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
        target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
        target.todayOrderNumTv = Utils.findRequiredViewAsType(source, R.id.today_order_num_tv, "field 'todayOrderNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.today_order_ll, "field 'todayOrderLl' and method 'onViewClicked'");
        target.todayOrderLl = Utils.castView(view, R.id.today_order_ll, "field 'todayOrderLl'", LinearLayout.class);
        todayOrderLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.today_income_detail_ll, "field 'todayIncomeDetailLl' and method 'onViewClicked'");
        target.todayIncomeDetailLl = Utils.castView(view, R.id.today_income_detail_ll, "field 'todayIncomeDetailLl'", LinearLayout.class);
        todayIncomeDetailLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TodayOrderSelectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated call throws at the check above.
        this.target = null;

        target.back = null;
        target.title = null;
        target.finish = null;
        target.titleBarRl = null;
        target.todayOrderNumTv = null;
        target.todayOrderLl = null;
        target.todayIncomeDetailLl = null;

        // Listeners are detached through the references kept here, since the activity's fields are
        // already null.
        backView.setOnClickListener(null);
        backView = null;
        todayOrderLlView.setOnClickListener(null);
        todayOrderLlView = null;
        todayIncomeDetailLlView.setOnClickListener(null);
        todayIncomeDetailLlView = null;
    }
}

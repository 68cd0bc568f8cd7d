/*
 * Binds DetailActivity to its layout. The constructor looks up every annotated view in source,
 * stores it in the activity's field and, for the six clickable views, attaches a listener that
 * forwards the click to onViewClicked. unbind reverses this by nulling the activity's fields and
 * removing the listeners. It keeps its own references to the clickable views so their listeners
 * can still be removed after the activity's fields are cleared. The constructor has to run before
 * the activity reads any bound field, since until then the fields are null.
 */
package com.jalmetor.shengchong.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class DetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call finds null and throws.
     */
    private DetailActivity target;

    /**
     * Kept only so unbind can detach this view's listener; the other View fields serve the same
     * purpose.
     */
    private View backView;

    private View dayView;

    private View monthView;

    private View yearView;

    private View calendarView;

    private View lastLlView;

    /**
     * Each lookup is required: a missing id makes ButterKnife's Utils throw an
     * IllegalStateException whose message includes the description string, so the layout must
     * contain every id used here.
     */
    public DetailActivity_ViewBinding(final DetailActivity target, View source) {
        this.target = target;

        View view;
        // The clickable views all go through the same steps: find, cast to the field's type, keep
        // the reference, then attach a listener that passes the clicked view to onViewClicked,
        // which switches on its id.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // ButterKnife's debouncing listener filters a click that arrives right after another one,
        // so a quick double tap does not, for example, open CommissionActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'onViewClicked'");
        target.day = Utils.castView(view, R.id.day, "field 'day'", RelativeLayout.class);
        dayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onViewClicked'");
        target.month = Utils.castView(view, R.id.month, "field 'month'", RelativeLayout.class);
        monthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.year, "field 'year' and method 'onViewClicked'");
        target.year = Utils.castView(view, R.id.year, "field 'year'", RelativeLayout.class);
        yearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.calendar, "field 'calendar' and method 'onViewClicked'");
        target.calendar = Utils.castView(view, R.id.calendar, "field 'calendar'", ImageView.class);
        calendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that are not clickable need only the lookup and the type check.
        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
        target.leftMoneyFirst = Utils.findRequiredViewAsType(source, R.id.left_money_first, "field 'leftMoneyFirst'", TextView.class);
        target.leftMoneySecond = Utils.findRequiredViewAsType(source, R.id.left_money_second, "field 'leftMoneySecond'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.rightMoneyFirst = Utils.findRequiredViewAsType(source, R.id.right_money_first, "field 'rightMoneyFirst'", TextView.class);
        target.rightMoneySecond = Utils.findRequiredViewAsType(source, R.id.right_money_second, "field 'rightMoneySecond'", TextView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
        target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
        target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
        target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
        view = Utils.findRequiredView(source, R.id.last_ll, "field 'lastLl' and method 'onViewClicked'");
        target.lastLl = Utils.castView(view, R.id.last_ll, "field 'lastLl'", RelativeLayout.class);
        lastLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The underline views are plain View fields, so no cast is needed.
        target.dayLine = Utils.findRequiredView(source, R.id.day_line, "field 'dayLine'");
        target.monthLine = Utils.findRequiredView(source, R.id.month_line, "field 'monthLine'");
        target.yearLine = Utils.findRequiredView(source, R.id.year_line, "field 'yearLine'");
    }

    @Override
    public void unbind() {
        DetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated call hits the check above instead of nulling
        // the fields a second time.
        this.target = null;

        target.back = null;
        target.day = null;
        target.month = null;
        target.year = null;
        target.calendar = null;
        target.titleLeft = null;
        target.leftMoneyFirst = null;
        target.leftMoneySecond = null;
        target.titleRight = null;
        target.rightMoneyFirst = null;
        target.rightMoneySecond = null;
        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.text4 = null;
        target.text5 = null;
        target.text6 = null;
        target.lastLl = null;
        target.dayLine = null;
        target.monthLine = null;
        target.yearLine = null;

        // Listeners are removed through the references kept here, because the activity's fields
        // were already set to null above.
        backView.setOnClickListener(null);
        backView = null;
        dayView.setOnClickListener(null);
        dayView = null;
        monthView.setOnClickListener(null);
        monthView = null;
        yearView.setOnClickListener(null);
        yearView = null;
        calendarView.setOnClickListener(null);
        calendarView = null;
        lastLlView.setOnClickListener(null);
        lastLlView = null;
    }
}

/*
 * Finds each view TomorrowReserveActivity marks with @BindView in a root view and assigns it to
 * the matching field. Clicks on back, the left selector and the right selector all go to the
 * single onViewClicked(View), which switches on the view id. The three clickable views are kept in
 * fields so unbind can detach their listeners; unbind also nulls every bound field and refuses a
 * second call.
 */
package com.jalmetor.shengchong.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

public class TomorrowReserveActivity_ViewBinding implements Unbinder {
    private TomorrowReserveActivity target;

    private View backView;
    private View selectorLeftView;
    private View selectorRightView;

    /**
     * Each lookup throws if its id is missing or has the wrong type, and the description string
     * names the field in the error.
     */
    public TomorrowReserveActivity_ViewBinding(final TomorrowReserveActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The clicked view v is passed on so that onViewClicked can tell the three views apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.selectorLeftText = Utils.findRequiredViewAsType(source, R.id.selector_left_text, "field 'selectorLeftText'", TextView.class);
        target.arrowLeft = Utils.findRequiredViewAsType(source, R.id.arrow_left, "field 'arrowLeft'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.selector_left, "field 'selectorLeft' and method 'onViewClicked'");
        target.selectorLeft = Utils.castView(view, R.id.selector_left, "field 'selectorLeft'", LinearLayout.class);
        selectorLeftView = view;
        // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
        // fast double tap opens a popup only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.selectorRightText = Utils.findRequiredViewAsType(source, R.id.selector_right_text, "field 'selectorRightText'", TextView.class);
        target.arrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'arrowRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.selector_right, "field 'selectorRight' and method 'onViewClicked'");
        target.selectorRight = Utils.castView(view, R.id.selector_right, "field 'selectorRight'", LinearLayout.class);
        selectorRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.selectorLl = Utils.findRequiredViewAsType(source, R.id.selector_ll, "field 'selectorLl'", LinearLayout.class);
        // spinnerBg is a plain View field, so no cast is needed.
        target.spinnerBg = Utils.findRequiredView(source, R.id.spinner_bg, "field 'spinnerBg'");
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
        target.ptrframe = Utils.findRequiredViewAsType(source, R.id.ptrframe, "field 'ptrframe'", JalmetorPtrLayout.class);
    }

    @Override
    public void unbind() {
        TomorrowReserveActivity target = this.target;
        // The target is cleared before the fields are nulled, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.selectorLeftText = null;
        target.arrowLeft = null;
        target.selectorLeft = null;
        target.selectorRightText = null;
        target.arrowRight = null;
        target.selectorRight = null;
        target.selectorLl = null;
        target.spinnerBg = null;
        target.listview = null;
        target.ptrframe = null;

        // Listeners are removed from the kept views, because the activity's own view fields are
        // already null at this point.
        backView.setOnClickListener(null);
        backView = null;
        selectorLeftView.setOnClickListener(null);
        selectorLeftView = null;
        selectorRightView.setOnClickListener(null);
        selectorRightView = null;
    }
}

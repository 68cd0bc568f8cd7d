/*
 * Connects CommissionActivity's @BindView fields to the views in its layout and routes clicks on
 * back, selector_left and selector_right to onViewClicked. The constructor looks up each id under
 * source and casts it to the field's type. A missing view or one of another type makes it throw,
 * naming the field. It keeps the three clickable views so unbind can detach their listeners after
 * nulling every field. unbind may run only once.
 */
package com.jalmetor.shengchong.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class CommissionActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target means the bindings are already released.
     */
    private CommissionActivity target;

    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    private View viewBack;
    private View viewSelectorLeft;
    private View viewSelectorRight;

    public CommissionActivity_ViewBinding(final CommissionActivity target, View source) {
        this.target = target;

        View view;
        // The description text names the field and the method; it goes into the exception if
        // R.id.back is missing under source.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap
        // goes back or opens a popup only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
        target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
        target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
        target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
        target.arrowLeft = Utils.findRequiredViewAsType(source, R.id.arrow_left, "field 'arrowLeft'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.selector_left, "field 'selectorLeft' and method 'onViewClicked'");
        target.selectorLeft = Utils.castView(view, R.id.selector_left, "field 'selectorLeft'", LinearLayout.class);
        viewSelectorLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.arrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'arrowRight'", ImageView.class);
        // Setting a click listener makes selectorRight clickable; CommissionActivity switches that
        // off again after binding.
        view = Utils.findRequiredView(source, R.id.selector_right, "field 'selectorRight' and method 'onViewClicked'");
        target.selectorRight = Utils.castView(view, R.id.selector_right, "field 'selectorRight'", LinearLayout.class);
        viewSelectorRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.selectorLl = Utils.findRequiredViewAsType(source, R.id.selector_ll, "field 'selectorLl'", LinearLayout.class);
        // spinnerBg is bound as a plain View, so no cast check is needed.
        target.spinnerBg = Utils.findRequiredView(source, R.id.spinner_bg, "field 'spinnerBg'");
        target.selectorLeftText = Utils.findRequiredViewAsType(source, R.id.selector_left_text, "field 'selectorLeftText'", TextView.class);
        target.selectorRightText = Utils.findRequiredViewAsType(source, R.id.selector_right_text, "field 'selectorRightText'", TextView.class);
    }

    @Override
    public void unbind() {
        CommissionActivity target = this.target;
        // A second call throws instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views of its layout.
        target.back = null;
        target.title = null;
        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.text4 = null;
        target.text5 = null;
        target.text6 = null;
        target.arrowLeft = null;
        target.selectorLeft = null;
        target.arrowRight = null;
        target.selectorRight = null;
        target.selectorLl = null;
        target.spinnerBg = null;
        target.selectorLeftText = null;
        target.selectorRightText = null;

        // The listeners are removed because the anonymous classes capture target and would
        // otherwise stay reachable from the views.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSelectorLeft.setOnClickListener(null);
        viewSelectorLeft = null;
        viewSelectorRight.setOnClickListener(null);
        viewSelectorRight = null;
    }
}

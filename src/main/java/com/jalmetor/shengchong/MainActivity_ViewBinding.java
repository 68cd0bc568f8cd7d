/*
 * Links MainActivity's button field and click handler to the inflated view, and undoes that link.
 * The constructor stores the found view in the target and installs a DebouncingOnClickListener
 * that calls onViewClicked. unbind clears the field, the listener and its own references, and it
 * may run only once.
 */
package com.jalmetor.shengchong;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View clickView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the layout has no R.id.button. The description string names
        // the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.button = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}

/*
 * Binds TestActivity's confirm button: the constructor finds the required view, casts it into the
 * target's field and routes debounced clicks to onViewClicked. unbind then clears the field and
 * the listener, and may run once only.
 */
package com.jalmetor.shengchong.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class TestActivity_ViewBinding implements Unbinder {
    private TestActivity target;

    private View sourceView;

    public TestActivity_ViewBinding(final TestActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.confir_bt, "field 'confirBt' and method 'onViewClicked'");
        target.confirBt = Utils.castView(view, R.id.confir_bt, "field 'confirBt'", Button.class);
        // The view is kept separately so unbind can still detach its listener after the target's
        // field is nulled.
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TestActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirBt = null;

        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}

/*
 * Connects CouponManagerActivity's @BindView fields to the views in its layout and sends clicks on
 * back, tab_left and tab_right to onViewClicked. Each lookup throws, naming the field, if the id
 * is missing under source or the view has another type. unbind releases the fields and the click
 * listeners once; a second call throws.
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

public class CouponManagerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there guards against a second release.
     */
    private CouponManagerActivity target;

    /**
     * Kept only so unbind can detach the listeners set in the constructor.
     */
    private View viewBack;
    private View viewTabLeft;
    private View viewTabRight;

    public CouponManagerActivity_ViewBinding(final CouponManagerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        // Debounced, so rapid repeat taps on back run onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_left, "field 'tabLeft' and method 'onViewClicked'");
        target.tabLeft = Utils.castView(view, R.id.tab_left, "field 'tabLeft'", TextView.class);
        viewTabLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The underline views are bound as plain View, with no cast.
        target.tabViewLeft = Utils.findRequiredView(source, R.id.tab_view_left, "field 'tabViewLeft'");
        view = Utils.findRequiredView(source, R.id.tab_right, "field 'tabRight' and method 'onViewClicked'");
        target.tabRight = Utils.castView(view, R.id.tab_right, "field 'tabRight'", TextView.class);
        viewTabRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabViewRight = Utils.findRequiredView(source, R.id.tab_view_right, "field 'tabViewRight'");
        // finish, container and bg get fields but no click listener here.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    }

    @Override
    public void unbind() {
        CouponManagerActivity target = this.target;
        // Throws on a repeated call instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.finish = null;
        target.tabLeft = null;
        target.tabViewLeft = null;
        target.tabRight = null;
        target.tabViewRight = null;
        target.container = null;
        target.bg = null;

        // Removing the listeners lets go of the anonymous classes that capture target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTabLeft.setOnClickListener(null);
        viewTabLeft = null;
        viewTabRight.setOnClickListener(null);
        viewTabRight = null;
    }
}

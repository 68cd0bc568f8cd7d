/*
 * Connects MineFragment's annotated fields and click method to views in a given layout and later
 * disconnects them. The constructor looks each view up by id, assigns it to the fragment's field,
 * and for the five clickable rows installs a debouncing listener that forwards to onViewClicked.
 * References to those clickable views are kept so unbind can remove their listeners. unbind may
 * run only once, and afterwards the fragment's view fields are null.
 */
package com.jalmetor.shengchong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    private View viewInfoLl;

    private View viewSettingRl;

    private View viewSettingOrderform;

    private View viewSettingOrdergoods;

    private View viewSettingFeedback;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted text names the field in that error.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        // Each clickable row is found first as a plain view and then cast, so one lookup serves
        // both the field and the listener.
        view = Utils.findRequiredView(source, R.id.info_ll, "field 'infoLl' and method 'onViewClicked'");
        target.infoLl = Utils.castView(view, R.id.info_ll, "field 'infoLl'", LinearLayout.class);
        viewInfoLl = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread's next pass,
        // so a quick double tap starts one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_rl, "field 'settingRl' and method 'onViewClicked'");
        target.settingRl = Utils.castView(view, R.id.setting_rl, "field 'settingRl'", RelativeLayout.class);
        viewSettingRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_orderform, "field 'settingOrderform' and method 'onViewClicked'");
        target.settingOrderform = Utils.castView(view, R.id.setting_orderform, "field 'settingOrderform'", RelativeLayout.class);
        viewSettingOrderform = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_feedback, "field 'settingFeedback' and method 'onViewClicked'");
        target.settingFeedback = Utils.castView(view, R.id.setting_feedback, "field 'settingFeedback'", RelativeLayout.class);
        viewSettingFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // This row has no field in MineFragment, so only its view is kept, for removing the
        // listener in unbind.
        view = Utils.findRequiredView(source, R.id.setting_ordergoods, "method 'onViewClicked'");
        viewSettingOrdergoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClicked(doClick);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A null target means unbind already ran, so a second call fails instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.avatar = null;
        target.name = null;
        target.type = null;
        target.infoLl = null;
        target.settingRl = null;
        target.settingOrderform = null;
        target.settingFeedback = null;
        target.back = null;
        target.title = null;

        // Listeners are removed so the views no longer hold the anonymous classes that reference
        // the fragment.
        viewInfoLl.setOnClickListener(null);
        viewInfoLl = null;
        viewSettingRl.setOnClickListener(null);
        viewSettingRl = null;
        viewSettingOrderform.setOnClickListener(null);
        viewSettingOrderform = null;
        viewSettingFeedback.setOnClickListener(null);
        viewSettingFeedback = null;
        viewSettingOrdergoods.setOnClickListener(null);
        viewSettingOrdergoods = null;

        // Clearing target arms the check at the top for any later call.
        this.target = null;
    }
}

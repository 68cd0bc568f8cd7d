/*
 * Connects ForgetPwd_Activity's annotated fields and click handler to the views under a given
 * root. Each id is looked up, checked against the expected widget type, and assigned to the
 * activity's package-private field. The back, code and login views also get a listener that
 * forwards to onViewClicked, and they are kept here so unbind can detach them. unbind nulls every
 * field and listener once and throws if called again.
 */
package com.jalmetor.shengchong.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetor.shengchong.R;

public class ForgetPwd_Activity_ViewBinding implements Unbinder {
    private ForgetPwd_Activity target;

    private View backView;
    private View tvCodeView;
    private View loginView;

    public ForgetPwd_Activity_ViewBinding(ForgetPwd_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is missing from the
        // layout, so a removed view fails when binding rather than as a null field later.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView throws if the found view is not of the requested class, naming the field in the
        // message.
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
        target.titleBarRl = Utils.findRequiredViewAsType(source, R.id.title_bar_rl, "field 'titleBarRl'", RelativeLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        // tvCode is kept both as a typed field for the activity and as a plain view here, so
        // unbind can detach its listener.
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etRightpwd = Utils.findRequiredViewAsType(source, R.id.et_rightpwd, "field 'etRightpwd'", EditText.class);
        target.passwordLl = Utils.findRequiredViewAsType(source, R.id.password_ll, "field 'passwordLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", LinearLayout.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwd_Activity target = this.target;
        // Clearing target before anything else makes a second unbind throw instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.finish = null;
        target.titleBarRl = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.etPassword = null;
        target.etRightpwd = null;
        target.passwordLl = null;
        target.login = null;

        // Removing the listeners stops the views from holding inner objects that reference the
        // activity after unbinding.
        backView.setOnClickListener(null);
        backView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}

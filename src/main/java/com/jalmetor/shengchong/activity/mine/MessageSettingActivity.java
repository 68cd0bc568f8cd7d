/*
 * Binds two switches to boolean preferences in the file com.jalmetor.shengchong.pre_setting, one
 * key each. Each switch starts from the stored value, true when none is stored, and every toggle
 * writes the new state back at once, so there is no save step.
 */
package com.jalmetor.shengchong.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.lorveto.common.util.PreferencesUtils;

/**
 * Message settings (from SettingActivity): the bell and vibrate switches, stored under the
 * preferences NotificationCenter reads when it shows a push (both on until changed).
 */
public class MessageSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_message_setting);
        ((TextView) findViewById(R.id.title)).setText("消息设置");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindSwitch((Switch) findViewById(R.id.core_switch_bell), "com.jalmetor.shengchong.pre_setting_bell");
        bindSwitch((Switch) findViewById(R.id.core_switch_vibra), "com.jalmetor.shengchong.pre_setting_vibra");
    }

    private void bindSwitch(Switch view, final String key) {
        // The state is read before the listener is attached, so setting it here does not write the
        // value back.
        view.setChecked(PreferencesUtils.getBoolean("com.jalmetor.shengchong.pre_setting", key, true));
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtils.putBoolean("com.jalmetor.shengchong.pre_setting", key, isChecked);
            }
        });
    }
}

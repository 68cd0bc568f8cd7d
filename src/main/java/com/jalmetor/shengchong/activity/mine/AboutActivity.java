package com.jalmetor.shengchong.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.utils.AppUtils;

/**
 * About screen, opened from the settings screen: the shared title bar with back, the app's name and its version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_about_screen);
        ((TextView) findViewById(R.id.title)).setText("关于");
        ((TextView) findViewById(R.id.about_version)).setText("版本 " + AppUtils.getVersionName(this));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

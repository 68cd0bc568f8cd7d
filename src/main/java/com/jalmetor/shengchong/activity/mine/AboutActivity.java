package com.jalmetor.shengchong.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;

/**
 * About screen, opened from the settings screen. Its callers tell nothing more of it: the shared title bar with back.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_plain_screen);
        ((TextView) findViewById(R.id.title)).setText("关于");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

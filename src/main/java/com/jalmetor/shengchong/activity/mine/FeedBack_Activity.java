package com.jalmetor.shengchong.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;

/**
 * Feedback screen, opened from the Mine tab. Its callers tell nothing more of it: the shared title bar with back.
 */
public class FeedBack_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_plain_screen);
        ((TextView) findViewById(R.id.title)).setText("意见反馈");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

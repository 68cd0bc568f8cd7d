/*
 * Test screen that only inflates the drop selector layout and has no binding or behavior of its
 * own.
 */
package com.jalmetor.shengchong.activity.test;

import android.os.Bundle;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;

public class DropSelectorActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drop_selector);
    }

}

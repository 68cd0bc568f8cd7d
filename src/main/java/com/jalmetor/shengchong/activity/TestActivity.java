/*
 * Shows the test layout and binds its confirm button through ButterKnife; the click handler is
 * empty, so a press does nothing.
 */
package com.jalmetor.shengchong.activity;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;

public class TestActivity extends BaseActivity {
    @BindView(R.id.confir_bt)
    Button confirBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.confir_bt)
    public void onViewClicked() {
    }
}

/*
 * Shows today's work as a list built by TodayWorkAdapter from the "num" extra; tapping the first
 * row opens TodayReserveActivity and back closes the screen.
 */
package com.jalmetor.shengchong.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.TodayWorkAdapter;

public class TodayWorkActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_work);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Null when the caller sets no "num" extra; it is passed to the adapter unchanged.
        String num = getIntent().getStringExtra("num");
        title.setText("今日工作");
        TodayWorkAdapter adapter = new TodayWorkAdapter(this, num);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only position 0 has a case, so taps on any other row do nothing.
                switch (position){
                    case 0:
                        Intent intent = new Intent(TodayWorkActivity.this, TodayReserveActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                        break;
                }
            }
        });
    }

    /**
     * Bound by ButterKnife to the back view with no argument, so it closes the screen the same way
     * as the system back button.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }
}

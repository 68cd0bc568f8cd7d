/*
 * Builds a plain list of the stored reservation reminders once, in onCreate, with one two-line row
 * per MessageBean: the title, then the start time and the goods names. Nothing is fetched from the
 * network, and the list does not change while the screen stays open.
 */
package com.jalmetor.shengchong.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.entity.MessageBean;
import com.jalmetor.shengchong.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reminders (the Messages tab's second row): the local reservation reminders that AppUtils.addMessage
 * stores when a reservation is saved, as AppUtils.getMessages returns them (those already due).
 */
public class MessageListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_message_list);
        ((TextView) findViewById(R.id.title)).setText("预约提醒");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        List<String> rows = new ArrayList<>();
        for (MessageBean bean : AppUtils.getMessages(this)) {
            rows.add(bean.getTitle() + "\n" + bean.getBeginDateTime() + "  " + bean.getGoodsNames());
        }
        // The empty hint is toggled by hand from the row count rather than through
        // ListView.setEmptyView.
        findViewById(R.id.core_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        ((ListView) findViewById(R.id.core_list)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}

/*
 * Fetches the system messages through AppointmentManager and shows them as a two-line list of
 * title and publish time. messages holds the items in the same order as the rows, so a tap's
 * position picks its MessageItem directly. The loading shown by load() is hidden when the list
 * reply arrives, when the manager call returns false, or when a session recall is anything but a
 * successful re-login for message.list.get; a successful one repeats load(). Registration with
 * EventBus comes before the first load so both handlers can receive replies.
 */
package com.jalmetor.shengchong.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.activity.reserve.ReserveDetailActivity;
import com.jalmetor.shengchong.entity.MessageItem;
import com.jalmetor.shengchong.network.account.SessionPageRecallEvent;
import com.jalmetor.shengchong.network.appointment.AppointmentManager;
import com.jalmetor.shengchong.network.appointment.MessageListGetEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * System messages (the Messages tab's first row): the list from message.list.get. A message whose
 * verb is "true" carries a reservation (data.eid), which a tap opens.
 */
public class MessageListSystemActivity extends BaseActivity {

    private final List<MessageItem> messages = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_message_list);
        ((TextView) findViewById(R.id.title)).setText("系统消息");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        list = (ListView) findViewById(R.id.core_list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MessageItem item = messages.get(position);
                // Messages without verb "true" or without a data block do nothing on tap.
                if ("true".equals(item.verb) && item.data != null) {
                    Intent intent = new Intent(MessageListSystemActivity.this, ReserveDetailActivity.class);
                    intent.putExtra("reserveId", item.data.eid);
                    startActivity(intent);
                }
            }
        });
        EventBus.getDefault().register(this);

        load();
    }

    private void load() {
        showLoading();
        // On a false return the loading is hidden at once instead of waiting for a reply event.
        if (!AppointmentManager.getInstance().messageListGet(app.getAccount().getSessionId(), "")) {
            hideLoading();
        }
    }

    /** The list call met an ended session (code 21): the listener logged in again; ask again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SessionPageRecallEvent event) {
        // A recall for another method, or a failed one, only hides the loading.
        if (event.status == 0 && "message.list.get".equals(event.methodName)) {
            load();
        } else {
            hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageListGetEvent event) {
        hideLoading();
        // A failed or empty reply keeps the list already shown.
        if (event.status != 0 || event.response == null || event.response.getList() == null) {
            return;
        }
        // messages is replaced, not appended to, so its indexes match the rows built below.
        messages.clear();
        messages.addAll(event.response.getList());
        List<String> rows = new ArrayList<>();
        for (MessageItem item : messages) {
            rows.add(item.title + "\n" + item.published);
        }
        findViewById(R.id.core_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is set on every reply rather than updating the old one.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}

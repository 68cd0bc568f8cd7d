/*
 * Lists today's reservations. onResume asks ReserveManager for the list each time the screen
 * becomes visible, the reply comes back as a GetReserveEvent on the main thread and replaces the
 * adapter's contents, and tapping a row opens ReserveDetailActivity for that reservation.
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
import com.jalmetor.shengchong.activity.reserve.ReserveDetailActivity;
import com.jalmetor.shengchong.adapter.ReserveListAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.network.reserve.GetReserveEvent;
import com.jalmetor.shengchong.network.reserve.ReserveManager;
import com.jalmetor.shengchong.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodayReserveActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;

    /**
     * Created in initView during onCreate, so it exists before onResume sends the first request.
     */
    ReserveListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_list);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy so the bus does not keep the finished activity.
        EventBus.getDefault().register(this);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetReserveEvent event) {
        // Only status 0 changes the list; clearing before adding makes each reply replace the rows
        // rather than append to them.
        if (event.status == 0) {
            adapter.clearReserves();
            adapter.addReserves(event.response.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the detail screen shows the current list.
        loadReserveList();
    }

    private void initView() {
        title.setText("预约");
        adapter = new ReserveListAdapter(this);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TodayReserveActivity.this, ReserveDetailActivity.class);
                // The reserve id is passed as a string made by concatenation, read from the
                // adapter row at the tapped position.
                intent.putExtra("reserveId", adapter.getReserve(position).getReserveId() + "");
                startActivity(intent);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
            }
        });
    }

    private void loadReserveList() {
        String start_date = DateUtils.getToday();
        // Sent as an empty string; only today's date, the user id and the session id vary the
        // request.
        String state = "";
        ReserveManager.getInstance().getReserveList(start_date, app.getAccount().getUserId(), state, app.getAccount().getSessionId());
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

}

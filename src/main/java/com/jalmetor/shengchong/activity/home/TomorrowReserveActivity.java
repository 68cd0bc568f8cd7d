/*
 * Shows tomorrow's reservations in a pull-to-refresh list that can be filtered by status and by
 * server, each chosen from a drop-down popup. onCreate binds the views, registers with EventBus
 * and builds the status popup, then asks for the server list. The server popup is built only when
 * a successful GetServerEvent arrives. loadReserves reads the shared statusId and serverId filters
 * and sends a request, and its reply comes back as a GetReserveEvent on the main thread, replacing
 * the list contents. loadReserves runs on every onResume, on each pull-down and on each filter
 * pick.
 */
package com.jalmetor.shengchong.activity.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.activity.reserve.ReserveDetailActivity;
import com.jalmetor.shengchong.adapter.ReserveListAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.custom.spinner.TopSpinnerPopup;
import com.jalmetor.shengchong.custom.spinner.adapter.ServerSpinnerAdapter;
import com.jalmetor.shengchong.custom.spinner.adapter.StatusSpinnerAdapter;
import com.jalmetor.shengchong.network.home.GetServerEvent;
import com.jalmetor.shengchong.network.home.GetServerListResponse;
import com.jalmetor.shengchong.network.home.HomeManager;
import com.jalmetor.shengchong.network.reserve.GetReserveEvent;
import com.jalmetor.shengchong.network.reserve.ReserveManager;
import com.jalmetor.shengchong.utils.DateUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TomorrowReserveActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.selector_left_text)
    TextView selectorLeftText;
    @BindView(R.id.arrow_left)
    ImageView arrowLeft;
    @BindView(R.id.selector_left)
    LinearLayout selectorLeft;
    @BindView(R.id.selector_right_text)
    TextView selectorRightText;
    @BindView(R.id.arrow_right)
    ImageView arrowRight;
    @BindView(R.id.selector_right)
    LinearLayout selectorRight;
    @BindView(R.id.selector_ll)
    LinearLayout selectorLl;
    @BindView(R.id.spinner_bg)
    View spinnerBg;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;

    /**
     * Created in initViews during onCreate, so it exists before any GetReserveEvent reply can
     * reach onEvent.
     */
    ReserveListAdapter adapter;

    /**
     * Built in onCreate; statusPopup is never null once the activity is shown.
     */
    private TopSpinnerPopup statusPopup;
    /**
     * Stays null until the first successful server-list reply, which is why the right-selector
     * click checks for null.
     */
    private TopSpinnerPopup serverPopup;

    //服务员列表
    private List<GetServerListResponse.DataBean> servers = new ArrayList<>();

    //筛选字段
    String statusId="";
    /**
     * Both filters start empty, and serverId returns to empty when the entry with uid 0 is picked;
     * loadReserves passes them unchanged.
     */
    String serverId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tomorrow_reserve);
        ButterKnife.bind(this);
        // Registered after ButterKnife.bind, so a reply delivered to onEvent finds the views set;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate too, so the first load happens here; coming back from
        // ReserveDetailActivity reloads the list.
        loadReserves();
    }

    /**
     * Both handlers run on the main thread because of ThreadMode.MAIN, so they touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetServerEvent event){
        // The loading indicator is hidden on any reply; only status 0 updates the server list
        // and the spinner, on any other status they stay as they were.
        hideLoading();
        if(event.status == 0){
            servers = event.response.getData();
            // The label entry goes in at position 0, and the server click handler treats uid 0 as
            // no server filter.
            servers.add(0,new GetServerListResponse.DataBean("全部"));
            // Each successful reply builds a new popup that replaces serverPopup.
            initServerSpinner();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetReserveEvent event){
        // The pull indicator ends on every reply; when status is not 0, the list keeps its
        // previous rows.
        ptrframe.refreshComplete();
        if(event.status == 0){
            // Clearing first makes each reply replace the rows instead of appending to them.
            adapter.clearReserves();
            adapter.addReserves(event.response.getData());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViews(){
        // Hidden by any GetServerEvent reply.
        showLoading();
        title.setText("明日预约");
        // Only pull-down refresh is enabled, so onLoadMoreBegin has nothing to do.
        ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
        ptrframe.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadReserves();
            }
        });

        adapter = new ReserveListAdapter(this);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TomorrowReserveActivity.this,ReserveDetailActivity.class);
                // The id is turned into a String by concatenation, and ReserveDetailActivity reads
                // the extra "reserveId".
                intent.putExtra("reserveId",""+adapter.getReserve(position).getReserveId());
                startActivity(intent);
                overridePendingTransition(R.anim.out_from_left,R.anim.in_from_right);
            }
        });
        // Runs after the adapter is set, so the status popup and server request start with the
        // list ready.
        loadData();
    }

    private void loadReserves(){
        // Requests tomorrow's date using the current filters and the account session id; the
        // result arrives through onEvent(GetReserveEvent).
        ReserveManager.getInstance().getReserveList(DateUtils.getTomorrowDate(),serverId,statusId, app.getAccount().getSessionId());
    }

    private void loadData(){
        // The status popup is built at once, while the server popup waits for the network reply to
        // this request.
        initStatusSpinner();
        HomeManager.getInstance().getServerList(app.getAccount().getSessionId(),"");
    }

    private void initStatusSpinner(){
        // Declared final because the click listener below captures it.
        final StatusSpinnerAdapter statusAdapter = new StatusSpinnerAdapter(this);
        AdapterView.OnItemClickListener itemListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The filter is set before loadReserves so that the new request already uses it.
                statusId = statusAdapter.getStatusAt(position).getId();
                loadReserves();
                selectorLeftText.setText(statusAdapter.getStatusAt(position).getName());
                // Dismissing fires the OnDismissListener below, which hides the dim background and
                // resets the left arrow.
                statusPopup.dismiss();
            }
        };
        statusPopup = new TopSpinnerPopup(this,statusAdapter,itemListener);
        // A non-null background together with outside-touchable lets a tap outside the popup close
        // it.
        statusPopup.setBackgroundDrawable(new BitmapDrawable());
        statusPopup.setOutsideTouchable(true);
        statusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                spinnerBg.setVisibility(View.GONE);
                arrowLeft.setImageResource(R.drawable.arrow_down);
            }
        });
    }

    private void initServerSpinner(){
        ServerSpinnerAdapter serverAdapter = new ServerSpinnerAdapter(this,servers);
        AdapterView.OnItemClickListener itemListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, picking the position-0 entry with uid 0 sets serverId to "", and
                // picking a server with uid 12 sets "12".
                if(servers.get(position).getUid() == 0){
                    serverId = "";
                }else {
                    serverId = servers.get(position).getUid()+"";
                }
                loadReserves();
                selectorRightText.setText(servers.get(position).getName());
                // Dismissing triggers the listener below, which restores the right arrow and hides
                // spinnerBg.
                serverPopup.dismiss();
            }
        };
        serverPopup = new TopSpinnerPopup(this,serverAdapter,itemListener);
        serverPopup.setBackgroundDrawable(new BitmapDrawable());
        serverPopup.setOutsideTouchable(true);
        serverPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                spinnerBg.setVisibility(View.GONE);
                arrowRight.setImageResource(R.drawable.arrow_down);
            }
        });
    }

    @OnClick({R.id.back, R.id.selector_left, R.id.selector_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.selector_left:
                // The width is set on each opening to match the selector bar, whose width is known
                // only after layout.
                statusPopup.setWidth(selectorLl.getWidth());
                statusPopup.showAsDropDown(selectorLl);
                spinnerBg.setVisibility(View.VISIBLE);
                arrowLeft.setImageResource(R.drawable.arrow_up);
                break;
            case R.id.selector_right:
                // A tap before the server list has loaded does nothing, because serverPopup is
                // still null.
                if(serverPopup == null){
                    break;
                }
                serverPopup.setWidth(selectorLl.getWidth());
                serverPopup.showAsDropDown(selectorLl);
                spinnerBg.setVisibility(View.VISIBLE);
                arrowRight.setImageResource(R.drawable.arrow_up);
                break;
        }
    }
}

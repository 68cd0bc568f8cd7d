/*
 * Loads the member list page by page into a multiple-choice list and sends the chosen coupon to
 * the checked members. The members list and the adapter grow in step, one row per member, so a
 * list position doubles as an index into members; send() relies on that to map checked positions
 * to member ids. pageNo tracks the last page asked for: load-more raises it before the request, a
 * failed reply lowers it again, and refresh resets it to 1 after emptying both lists and the
 * checks. Replies arrive as EventBus events on the main thread, from registration in onCreate
 * until onDestroy.
 */
package com.jalmetor.shengchong.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.network.home.HomeManager;
import com.jalmetor.shengchong.network.home.SendCouponEvent;
import com.jalmetor.shengchong.network.member.GetMemberListEvent;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;
import com.jalmetor.shengchong.network.member.MemberManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Picks members to send a coupon to (started by the coupon screens with extras "couponId" and
 * "rest", the coupons left): at most rest members; "发送" hands the coupon to each of them
 * (sem.coupon.send), then the screen closes.
 */
public class MemberListMultiActivity extends BaseActivity {

    ListView listview;
    JalmetorPtrLayout ptrframe;

    private String couponId;
    private int rest;
    private int pageNo = 1;
    private final List<GetMemberListResponse.ListBean> members = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list_multi);
        couponId = getIntent().getStringExtra("couponId");
        // rest is 0 when the extra is missing, and then the click listener below undoes every
        // check.
        rest = getIntent().getIntExtra("rest", 0);
        listview = (ListView) findViewById(R.id.listview);
        ptrframe = (JalmetorPtrLayout) findViewById(R.id.ptrframe);
        ((TextView) findViewById(R.id.title)).setText("选择会员(剩余" + rest + "张)");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        EventBus.getDefault().register(this);

        // Rows are plain text labels; the member objects stay in members at the same index.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<String>());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has already toggled the row when this runs, so a check that lifts the
                // count above rest is undone: with rest 2 and two rows checked, checking a third
                // gives a count of 3 and is reverted with the toast.
                if (listview.isItemChecked(position) && listview.getCheckedItemCount() > rest) {
                    listview.setItemChecked(position, false);
                    showToast("最多选择" + rest + "位会员");
                }
            }
        });
        ptrframe.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Raised before the request; onEvent lowers it again if the page fails, so the
                // next load-more asks for the same page.
                pageNo++;
                loadMembers();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNo = 1;
                // All three are emptied together so positions keep matching members and no stale
                // check points at a row of the new list.
                members.clear();
                adapter.clear();
                listview.clearChoices();
                loadMembers();
            }
        });
        loadMembers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadMembers() {
        // An empty query key asks for the whole member list rather than a search.
        MemberManager.getInstance().getMemberList(app.getAccount().getSessionId(), "", pageNo + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberListEvent event) {
        // Ends the pull animation on success and failure alike.
        ptrframe.refreshComplete();
        if (event.status == 0) {
            for (GetMemberListResponse.ListBean m : event.response.getList()) {
                members.add(m);
                adapter.add(m.getMemberName() + "  " + m.getMobile());
            }
            // Load-more stays offered only while the reply reports more pages; otherwise only
            // pull-to-refresh remains.
            ptrframe.setMode(event.response.isHasMore() ? PtrFrameLayout.Mode.BOTH : PtrFrameLayout.Mode.REFRESH);
        } else if (pageNo > 1) {
            pageNo--;
        }
    }

    private void send() {
        List<String> ids = new ArrayList<>();
        // Walks members by index, which equals the list position because both lists are filled and
        // cleared together.
        for (int i = 0; i < members.size(); i++) {
            if (listview.isItemChecked(i)) {
                ids.add(members.get(i).getId());
            }
        }
        if (ids.isEmpty()) {
            showToast("请选择会员");
            return;
        }
        showLoading();
        // The checked ids go out as one comma-separated string, e.g. ids 12 and 40 checked give
        // 12,40.
        HomeManager.getInstance().sendCoupon(app.getAccount().getSessionId(), couponId, TextUtils.join(",", ids), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendCouponEvent event) {
        // The loading from send() is hidden on every reply; only success closes the screen, and a
        // failure keeps the selection for another try.
        hideLoading();
        if (event.status == 0) {
            showToast("发送成功");
            finish();
        } else {
            showToast(event.errorMessage);
        }
    }
}

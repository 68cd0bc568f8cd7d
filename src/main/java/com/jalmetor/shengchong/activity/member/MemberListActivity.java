/*
 * Lists members page by page and, on a tap, either opens that member's detail or, when started for
 * a result, returns the member to the caller. init sets the pull handlers and adapter and requests
 * page 1; each applied GetMemberListEvent appends members and enables pull-up only while more
 * pages exist. Replies arriving while paused are skipped, and the loading and stale flags make
 * sure a skipped own reply, or a member added elsewhere, leads to a page-1 reload in onResume.
 */
package com.jalmetor.shengchong.activity.member;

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
import com.jalmetor.shengchong.adapter.MemberListAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.network.member.GetMemberListEvent;
import com.jalmetor.shengchong.network.member.MemberManager;
import com.jalmetor.shengchong.network.member.PostAddMemberEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员列表
 */
public class MemberListActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;
    @BindView(R.id.add_iv)
    ImageView addIv;
    MemberListAdapter adapter;

    /**
     * One-based page sent as text: raised before a load-more, lowered when that page fails, reset
     * to 1 by refresh.
     */
    private int pageNo = 1;

    /** This list's own page request has been sent and its response not yet handled. */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list2);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        init();
    }

    /**
     * True between onPause and onResume; starts false.
     */
    private boolean paused;

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // Cleared before refresh so the reload happens once per stale period.
        if (stale) {
            stale = false;
            refresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberListEvent event) {
        // The search screen above this one posts the same event: its results are not this list's.
        if (paused) {
            // For example, a load-more for page 2 is in flight when the search screen opens; its
            // reply is skipped here, so loading is cleared and stale set, and onResume reloads
            // from page 1 instead of leaving a gap.
            if (loading) {
                loading = false;
                stale = true;
            }
            return;
        }
        loading = false;
        // Stops the pull indicator for both a successful and a failed reply.
        ptrframe.refreshComplete();
        if (event.status == 0) {
            adapter.addMembers(event.response.getList());
            if (!event.response.isHasMore()) {
                ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
            } else {
                ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
            }
        } else if (pageNo > 1) {
            // For example, page 3 failing returns pageNo to 2, so the next pull asks for 3 again.
            pageNo--;
        }
    }

    /** A member was added meanwhile: reload page 1 when the list shows again. */
    private boolean stale;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostAddMemberEvent event) {
        if (event.status == 0) {
            // Only flags the list; the reload runs in onResume once this screen shows again.
            stale = true;
        }
    }

    private void init() {
        ptrframe.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pageNo ++;
                loadMembers();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });
        // The adapter receives the account's pUrl prefix along with this context.
        adapter = new MemberListAdapter(this, app.getAccount().getpUrl());
        listview.setAdapter(adapter);
        // No header view is added here, so the clicked position indexes the adapter directly.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Started for a result (AddReserveActivity's member picker): hand the member back.
                if (getCallingActivity() != null) {
                    // The caller gets result code 111 with the member's id as text plus name and
                    // phone.
                    setResult(111, new Intent().putExtra("id", adapter.getMember(position).getId() + "")
                            .putExtra("name", adapter.getMember(position).getMemberName())
                            .putExtra("phone", adapter.getMember(position).getMobile()));
                    finish();
                    return;
                }
                Intent intent = new Intent(MemberListActivity.this, MemberDetailActivity.class);
                // Passed as text under "id", the key MemberDetailActivity reads.
                intent.putExtra("id", adapter.getMember(position).getId() + "");
                startActivity(intent);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
            }
        });

        loadMembers();
    }

    private void loadMembers() {
        loading = true;
        MemberManager.getInstance().getMemberList(app.getAccount().getSessionId(), "", pageNo + "");
    }

    private void refresh() {
        pageNo = 1;
        // Rows are cleared before the request, so a failed page-1 reply leaves the list empty.
        adapter.clearMembers();
        // Pull-up stays off until the page-1 reply reports whether more pages exist.
        ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
        loadMembers();
    }

    @OnClick({R.id.back, R.id.add_iv, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.add_iv:
                startActivity(new Intent(this, AddMemberActivity.class));
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.search:
                startActivity(new Intent(this, MemberSearchActivity.class));
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
        }
    }

}

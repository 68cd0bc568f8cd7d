/*
 * Searches members by a typed keyword and pages the matches into a MemberListAdapter. Nothing
 * loads until a non-empty keyword is submitted through the search button or the keyboard's search
 * action; search() stores it in queryKey and refresh() restarts from page 1 with an empty adapter.
 * Pull-to-refresh reuses refresh(), and load-more raises pageNo and asks for the next page of the
 * same key. Replies come back as GetMemberListEvent on the main thread, which appends the page and
 * decides whether load-more stays available.
 */
package com.jalmetor.shengchong.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.MemberListAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.network.member.GetMemberListEvent;
import com.jalmetor.shengchong.network.member.MemberManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员搜索: the typed keyword goes to member.list.get as queryKey (name, phone or card number);
 * matches are listed page by page and a tap opens the member's detail.
 */
public class MemberSearchActivity extends BaseActivity {
    EditText searchEt;
    ListView listview;
    JalmetorPtrLayout ptrframe;
    MemberListAdapter adapter;

    private String queryKey = "";
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_search);
        searchEt = (EditText) findViewById(R.id.member_search_et);
        listview = (ListView) findViewById(R.id.member_search_lv);
        ptrframe = (JalmetorPtrLayout) findViewById(R.id.member_search_ptr);
        EventBus.getDefault().register(this);

        findViewById(R.id.member_search_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.member_search_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        adapter = new MemberListAdapter(this, app.getAccount().getpUrl());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MemberSearchActivity.this, MemberDetailActivity.class);
                // The member id is put under the extra "id" as a String.
                intent.putExtra("id", adapter.getMember(position).getId() + "");
                startActivity(intent);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
            }
        });
        // Starts refresh-only: load-more is turned on only once a reply reports more pages.
        ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
        ptrframe.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pageNo++;
                load();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberListEvent event) {
        // Ends the pull animation whatever the outcome.
        ptrframe.refreshComplete();
        if (event.status == 0) {
            adapter.addMembers(event.response.getList());
            // Load-more is offered only while the server says more pages exist.
            ptrframe.setMode(event.response.isHasMore() ? PtrFrameLayout.Mode.BOTH : PtrFrameLayout.Mode.REFRESH);
        } else if (event.status != 0 && pageNo > 1) {
            pageNo--;
        }
    }

    private void search() {
        String key = searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            showToast("请输入姓名、手机号或卡号");
            return;
        }
        hideKeyboard();
        // The empty-result view is attached here rather than in onCreate, so the list manages it
        // only once a search has been made.
        listview.setEmptyView(findViewById(R.id.member_search_empty_tv));
        queryKey = key;
        refresh();
    }

    private void refresh() {
        // With no keyword yet, as on a pull before any search, there is nothing to load and the
        // pull animation is just ended.
        if (TextUtils.isEmpty(queryKey)) {
            ptrframe.refreshComplete();
            return;
        }
        pageNo = 1;
        // Clearing the adapter and resetting the mode keep a new keyword's results from being
        // appended to the old ones or offering load-more left over from the old key.
        adapter.clearMembers();
        ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
        load();
    }

    private void load() {
        // queryKey is the last submitted keyword, not the field's current text, so paging keeps
        // following the search that produced the list.
        MemberManager.getInstance().getMemberList(app.getAccount().getSessionId(), queryKey, pageNo + "");
    }
}

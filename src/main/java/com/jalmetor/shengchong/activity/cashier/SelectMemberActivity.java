/*
 * Lists members page by page with keyword search and lets the cashier start a sale either for a
 * chosen member or for a walk-in customer of a given sex. The list is loaded through loadFirstPage
 * (on start, pull-down, search and some transaction events) or loadNextPage (pull-up). Replies
 * arrive as a GetMemberListEvent on the main thread and are appended to the adapter. Choosing a
 * member opens SelectGoodsActivity with the member in a "member" bundle; the two customer buttons
 * open it with a "sex" extra instead. A TranscationSuccessEvent either closes the screen or
 * reloads page 1, as the event says.
 */
package com.jalmetor.shengchong.activity.cashier;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.SelectMemberAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.events.TranscationSuccessEvent;
import com.jalmetor.shengchong.network.member.GetMemberListEvent;
import com.jalmetor.shengchong.network.member.MemberManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * CLASS:		收银选择会员页面
 */
public class SelectMemberActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;
    @BindView(R.id.customer_woman_rl)
    RelativeLayout customerWomanRl;
    @BindView(R.id.customer_man_rl)
    RelativeLayout customerManRl;

    SelectMemberAdapter adapter;

    /**
     * Page last requested; it stays 0 until the first loadFirstPage sets it to 1.
     */
    int page;
    /**
     * Keyword sent with each request; it is set only from the search field and kept across
     * load-more and reloads.
     */
    String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_member);
        ButterKnife.bind(this);
        // Registration lasts until onDestroy, so replies reach only a live screen.
        EventBus.getDefault().register(this);

        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles replies for both first and later pages. Members are appended, so loadFirstPage
     * clears the adapter before asking. On failure the error is shown and a later page is stepped
     * back, so the next pull asks for it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberListEvent event) {
        hideLoading();
        // Ends the pull indicator in either direction, whether or not the reply succeeded.
        ptrframe.refreshComplete();
        if (event.status == 0) {
            if (event.response.getList().size() == 0) {
                showToast("暂无数据");
            } else {
                adapter.addMembers(event.response.getList());
            }
        } else {
            showToast(event.errorMessage);
            if (page > 1) {
                page--;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TranscationSuccessEvent event) {
        // isClose decides whether the flow ends here or this list is rebuilt from page 1 with the
        // current keyword.
        if (event.isClose()) {
            onBackPressed();
        } else {
            loadFirstPage();
        }
    }

    private void initListeners() {
        ptrframe.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                loadNextPage();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadFirstPage();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Sex "0" blocks the sale with a prompt to complete the profile. Any other value
                // opens the goods screen with the member under "member" inside a "member" bundle,
                // the keys SelectGoodsActivity reads when no sex extra is present.
                if (adapter.getMemberAt(i).getSex().equals("0")) {
                    showToast("该用户缺少性别资料，请完善用户资料");
                } else {
                    Intent intent = new Intent(SelectMemberActivity.this, SelectGoodsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member",adapter.getMemberAt(i));
                    intent.putExtra("member",bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                }
            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Has the same effect as the search button; returning false leaves the action
                // unconsumed.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = searchEt.getText().toString();
                    hideKeyboard();
                    loadFirstPage();
                }
                return false;
            }
        });

        // The initial page-1 load runs once the listeners are in place.
        loadFirstPage();
    }

    private void loadFirstPage() {
        page = 1;
        // The adapter is created on the first call and reused; it is cleared before each
        // first-page request because replies only append.
        if (adapter == null) {
            adapter = new SelectMemberAdapter(this);
            listview.setAdapter(adapter);
        }

        adapter.clear();
        // The overlay covers only first-page loads and is hidden when the reply arrives.
        showLoading();
        MemberManager.getInstance().getMemberList(app.getAccount().getSessionId(), keyword, page + "");
    }

    private void loadNextPage() {
        // The page is advanced before asking; a failed reply undoes the step.
        page++;
        MemberManager.getInstance().getMemberList(app.getAccount().getSessionId(), keyword, page + "");
    }

    @OnClick({R.id.back_iv, R.id.search_tv,  R.id.customer_woman_rl, R.id.customer_man_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.search_tv:
                keyword = searchEt.getText().toString();
                hideKeyboard();
                loadFirstPage();
                break;

            case R.id.customer_woman_rl:
                Intent womanIntent = new Intent(SelectMemberActivity.this, SelectGoodsActivity.class);
                // Walk-in customers carry only a sex code, "2" here and "1" for the other button;
                // SelectGoodsActivity treats any non-empty sex as no member and sends an empty
                // member id.
                womanIntent.putExtra("sex","2");
                startActivity(womanIntent);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.customer_man_rl:
                Intent manIntent = new Intent(SelectMemberActivity.this, SelectGoodsActivity.class);
                manIntent.putExtra("sex","1");
                startActivity(manIntent);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
        }
    }
}

/*
 * Shows a member's coupons in three tabs that share one list view and one pull frame, each tab
 * with its own adapter. selectTab marks the tab, sets tabIndex and couponStatus, and swaps the
 * list's adapter. It then calls refresh, which clears all three adapters and asks for page 1.
 * Replies arrive as GetMemberCouponEvent on the main thread. Any reply whose status differs from
 * the current couponStatus is dropped; the rest are appended to the selected tab's adapter. page,
 * couponStatus and tabIndex are shared by the pull handler, selectTab and the event handler.
 * selectTab(0) in initViews sets couponStatus before the first request goes out.
 */
package com.jalmetor.shengchong.activity.member;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.CouponOutdatedAdapter;
import com.jalmetor.shengchong.adapter.CouponUnuseAdapter;
import com.jalmetor.shengchong.adapter.CouponUsedAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.network.member.GetMemberCouponEvent;
import com.jalmetor.shengchong.network.member.MemberManager;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponListActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.tab1)
    TextView tab1;
    @BindView(R.id.tab_view1)
    View tabView1;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab_view2)
    View tabView2;
    @BindView(R.id.tab3)
    TextView tab3;
    @BindView(R.id.tab_view3)
    View tabView3;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Taken from the "id" extra and sent with every coupon request.
     */
    private String memberId;
    CouponUsedAdapter usedAdapter;
    CouponUnuseAdapter unusedAdapter;
    CouponOutdatedAdapter outdatedAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        memberId = getIntent().getStringExtra("id");
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. couponStatus is already set here, because selectTab runs before any
     * request is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberCouponEvent event) {
        // A reply to a tab that was left before it arrived is dropped.
        if (!couponStatus.equals(event.couponStatus)) {
            return;
        }
        ptrframe.refreshComplete();
        if (event.status == 0) {
            // The adapter is the selected tab's, the one that the request was made for. Any other
            // tabIndex value drops the response.
            switch (tabIndex) {
                case 0:
                    unusedAdapter.addBeans(event.response.getList());
                    break;
                case 1:
                    usedAdapter.addBeans(event.response.getList());
                    break;
                case 2:
                    outdatedAdapter.addBeans(event.response.getList());
                    break;
            }
            // Pull-up loads the next page only while the reply says more follow.
            ptrframe.setMode(event.response.isHasMore() ? PtrFrameLayout.Mode.BOTH : PtrFrameLayout.Mode.REFRESH);
        } else if (page > 1) {
            // A failed load-more gives its page back so the next pull-up asks for it again.
            page--;
        }
    }

    /**
     * The status code of the selected tab. It is sent with each request and compared with each
     * reply's status. It is null until selectTab runs in initViews.
     */
    private String couponStatus;
    /**
     * A 1-based page within the selected tab. It is reset to 1 by refresh, and therefore by every
     * tab switch.
     */
    private int page = 1;

    private void initViews() {
        title.setText("优惠券列表");
        ptrframe.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // From page 1, a pull-up asks for "2". If that load fails, the event handler
                // lowers page back to 1.
                page++;
                loadCoupons();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });
        // Each tab keeps its own adapter. Switching tabs swaps which adapter the shared list view
        // shows.
        usedAdapter = new CouponUsedAdapter(this);
        unusedAdapter = new CouponUnuseAdapter(this);
        outdatedAdapter = new CouponOutdatedAdapter(this);
        // selectTab(0) right below sets the same adapter again and sends the first request.
        listview.setAdapter(unusedAdapter);
        selectTab(0);
    }

    private void loadCoupons() {
        MemberManager.getInstance().getMemberCoupon(app.getAccount().getSessionId(), memberId, couponStatus, "" + page);
    }

    /**
     * All three adapters are cleared, so a tab switched back to is reloaded from page 1 rather
     * than showing stale rows. REFRESH mode keeps pull-up off until a reply says more pages
     * follow.
     */
    private void refresh() {
        usedAdapter.clear();
        unusedAdapter.clear();
        outdatedAdapter.clear();
        page = 1;
        ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
        loadCoupons();
    }

    /**
     * 0, 1 and 2 stand for tab1, tab2 and tab3. The event handler uses this to pick the adapter.
     */
    private int tabIndex = 0;

    /**
     * Any index other than 0, 1 or 2 changes nothing. Choosing the current tab again still clears
     * and reloads it.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                tab1.setSelected(true);
                tab2.setSelected(false);
                tab3.setSelected(false);
                tabView1.setVisibility(View.VISIBLE);
                tabView2.setVisibility(View.GONE);
                tabView3.setVisibility(View.GONE);
                tabIndex = 0;
                couponStatus = "S_HYYHQZT_WSY";
                listview.setAdapter(unusedAdapter);
                refresh();
                break;
            case 1:
                tab1.setSelected(false);
                tab2.setSelected(true);
                tab3.setSelected(false);
                tabView1.setVisibility(View.GONE);
                tabView2.setVisibility(View.VISIBLE);
                tabView3.setVisibility(View.GONE);
                tabIndex = 1;
                couponStatus = "S_HYYHQZT_YSY";
                listview.setAdapter(usedAdapter);
                refresh();
                break;
            case 2:
                tab1.setSelected(false);
                tab2.setSelected(false);
                tab3.setSelected(true);
                tabView1.setVisibility(View.GONE);
                tabView2.setVisibility(View.GONE);
                tabView3.setVisibility(View.VISIBLE);
                tabIndex = 2;
                couponStatus = "S_HYYHQZT_YGQ";
                listview.setAdapter(outdatedAdapter);
                refresh();
                break;
        }

    }

    /**
     * One handler serves all four ids and branches on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.tab1, R.id.tab2, R.id.tab3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tab1:
                selectTab(0);
                break;
            case R.id.tab2:
                selectTab(1);
                break;
            case R.id.tab3:
                selectTab(2);
                break;
        }
    }
}

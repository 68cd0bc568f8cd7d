/*
 * Pages through a coupon list with pull-to-refresh and load-more, and lets the user share a chosen
 * coupon or send it to members. Requests go through AppManager, and results come back as EventBus
 * events handled on the main thread. SemCouponListGetEventZk appends a page, and SendCouponEvent
 * reloads from page one. The pull handlers, event handlers and share actions all share pageIndex,
 * the adapter and shareInfo. showOverlay records the chosen row and reveals the panel whose
 * buttons lead to onViewClicked.
 */
package com.jalmetor.shengchong.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.member.MemberListMultiActivity;
import com.jalmetor.shengchong.adapter.CouoponListAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.fragment.BaseFragment;
import com.jalmetor.shengchong.network.app.AppManager;
import com.jalmetor.shengchong.network.app.SemCouponListGetEventZk;
import com.jalmetor.shengchong.network.app.SemCouponListGetResponse;
import com.jalmetor.shengchong.network.home.SendCouponEvent;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponFragment extends BaseFragment {
    @BindView(R.id.listvew)
    ListView listvew;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;
    @BindView(R.id.wechat)
    LinearLayout wechat;
    @BindView(R.id.circle)
    LinearLayout circle;
    @BindView(R.id.huiyuan)
    LinearLayout huiyuan;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.bg)
    LinearLayout bg;
    Unbinder unbinder;


    /**
     * Coupon type sent with every list request; this class never changes it.
     */
    private String couponType = "S_YHQLX_ZK";
    CouoponListAdapter adapter;
    /**
     * Page to request next. It starts at 1, load-more raises it, refresh resets it, and a failed
     * later page rolls it back.
     */
    private int pageIndex = 1;
    /**
     * Row position chosen through showOverlay; the share and member actions read the coupon at
     * this position.
     */
    private int selectedIndex = 0;

    public static CouponFragment newInstance() {
        return new CouponFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_coupon, container, false);
        unbinder = ButterKnife.bind(this, v);
        EventBus.getDefault().register(this);
        initList();
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Share title, base URL and icon from the latest successful page; null until one arrives.
     */
    private SemCouponListGetResponse.ShareBean shareInfo;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SemCouponListGetEventZk zk) {
        // Ends either pull animation whether or not the request succeeded.
        ptrframe.refreshComplete();
        if (zk.status == 0) {
            // Pages are appended, so a refresh has to clear the adapter first, as onRefreshBegin
            // does.
            adapter.addBeans(zk.response.getList());
            shareInfo = zk.response.getShare();
            // When no more pages remain, REFRESH mode turns off load-more; BOTH turns it back on.
            if (!zk.response.isHasMore()) {
                ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
            } else {
                ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
            }

        } else if (pageIndex > 1) {
            pageIndex--;
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendCouponEvent event) {
        if (event.status == 0) {
            // After a successful send, the list restarts from page 1 the same way as a manual
            // refresh, and the share panel closes.
            pageIndex = 1;
            ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
            adapter.clear();
            loadCoupons();
            bg.setVisibility(View.GONE);
        }
    }

    private void initList() {
        // The adapter is built before the first loadCoupons, so it exists when the result event
        // arrives; it receives this fragment.
        adapter = new CouoponListAdapter(getContext(), this);
        listvew.setAdapter(adapter);
        ptrframe.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pageIndex++;
                loadCoupons();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageIndex = 1;
                ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
                adapter.clear();
                loadCoupons();
            }
        });
        // First page load; the result arrives later through onEvent(SemCouponListGetEventZk).
        loadCoupons();
    }


    private void loadCoupons() {
        // Session id comes from the account held by the base class.
        AppManager.getInstance().semCouponListGetZk(pageIndex, couponType, app.getAccount().getSessionId());
    }

    // 记录选中的优惠券并显示分享面板
    public void showOverlay(int i) {
        this.selectedIndex = i;
        bg.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.wechat, R.id.circle, R.id.huiyuan, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechat://微信
                // The link is the share base URL, then the coupon id, then "/detail": base "B/"
                // and id 42 give "B/42/detail". The icon becomes the share image.
                showShareDialog(getContext(), shareInfo.getTitle(), Wechat.NAME,
                        false, shareInfo.getShareUrl() + adapter.getBean(selectedIndex).getCouponId() + "/detail", shareInfo.getIcon());
                break;
            case R.id.circle://朋友圈
                showShareDialog(getContext(), shareInfo.getTitle(), WechatMoments.NAME,
                        false, shareInfo.getShareUrl() + adapter.getBean(selectedIndex).getCouponId() + "/detail", shareInfo.getIcon());
                break;
            case R.id.huiyuan://会员
                Intent intent = new Intent(getContext(), MemberListMultiActivity.class);
                // couponId is sent as a String, and the coupon's leftCount goes under "rest".
                intent.putExtra("couponId", "" + adapter.getBean(selectedIndex).getCouponId());
                intent.putExtra("rest", adapter.getBean(selectedIndex).getLeftCount());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);

                break;
            case R.id.cancel://取消
                bg.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 弹出分享框
     */
    public void showShareDialog(final Context context,
                                final String msgtitle, String platform,
                                final boolean silent, String content,
                                final String url) {

        // content serves as the title link, the link and the site link, while url becomes the
        // image.
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(!silent);
        // A platform is only fixed when one is given.
        if (platform != null) {
            oks.setPlatform(platform);
        }

        oks.setTheme(OnekeyShareTheme.CLASSIC);

        oks.setDialogMode();

        oks.disableSSOWhenAuthorize();

        oks.setTitle(msgtitle);
        oks.setTitleUrl(content);
        oks.setImageUrl(url);

        oks.setUrl(content);
        oks.setComment("小店助手");
        oks.setSite("小店助手");
        oks.setSiteUrl(content);
        oks.setVenueName("小店助手");
        oks.setVenueDescription("小店助手");
        // 启动分享GUI
        oks.show(context);
    }
}

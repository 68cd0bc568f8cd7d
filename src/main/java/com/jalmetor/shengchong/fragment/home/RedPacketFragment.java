/*
 * Lists red-packet coupons page by page with pull-to-refresh, and lets the user share a chosen
 * coupon or send it to members. loadCoupons sends the request for the current page; its reply,
 * SemCouponListGetEventHb, adds rows, stores the share info and turns load-more on or off.
 * Pull-down resets to page 1 and clears the adapter, while pull-up moves to the next page.
 * showSharePanel records which coupon row is chosen and shows the panel. The panel buttons then
 * build a share link or open the member picker for that coupon. A successful SendCouponEvent
 * reloads the list from page 1 and hides the panel.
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
import com.jalmetor.shengchong.adapter.RedPocketListAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.fragment.BaseFragment;
import com.jalmetor.shengchong.network.app.AppManager;
import com.jalmetor.shengchong.network.app.SemCouponListGetEventHb;
import com.jalmetor.shengchong.network.app.SemCouponListGetResponse;
import com.jalmetor.shengchong.network.home.SendCouponEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketFragment extends BaseFragment {

    @BindView(R.id.listvew)
    ListView listvew;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.wechat)
    LinearLayout wechat;
    @BindView(R.id.circle)
    LinearLayout circle;
    @BindView(R.id.huiyuan)
    LinearLayout huiyuan;
    @BindView(R.id.cancel)
    TextView cancel;

    Unbinder unbinder;

    /**
     * Holds every loaded coupon across pages; selectedIndex indexes into it.
     */
    RedPocketListAdapter adapter;

    /**
     * Sent as-is with every page request.
     */
    private String couponType = "S_YHQLX_HB";

    /**
     * 1-based page number. Load-more raises it before each request, and a failed reply lowers it
     * again.
     */
    private int page = 1;
    private int selectedIndex = 0;
    /**
     * Null until the first successful page reply. The WeChat and Moments buttons read its title,
     * URL and icon.
     */
    private SemCouponListGetResponse.ShareBean shareInfo;

    public static RedPacketFragment newInstance() {
        return new RedPacketFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_red_packet, container, false);

        // Views are bound before registering and before initView, because the handlers and
        // initView use them.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pages accumulate in the adapter; only a refresh or a successful send clears them first.
     * ptrframe.refreshComplete() runs whether or not the request succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SemCouponListGetEventHb hb) {
        // Called first so the pull indicator stops even when the reply failed.
        ptrframe.refreshComplete();
        if (hb.status == 0) {
           adapter.addCoupons(hb.response.getList());
            shareInfo = hb.response.getShare();
            // With no more pages, the mode drops to REFRESH so pull-up loading is off. Otherwise
            // BOTH keeps it on.
            if (!hb.response.isHasMore()) {
                ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
            } else {
                ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
            }
        } else if (page > 1) {
            // Undoes the increment from load-more, so the next pull-up asks for the same page
            // again. Page 1 never goes below 1.
            page--;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendCouponEvent event) {
        if (event.status == 0) {
            // Same reset as a pull-down refresh: page 1, both pull modes, empty adapter, then a
            // fresh request.
            page = 1;
            ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
            adapter.clearCoupons();
            loadCoupons();
            // Hides the share panel opened by showSharePanel.
            bg.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // The adapter is given the fragment itself.
        adapter = new RedPocketListAdapter(getContext(), this);
        listvew.setAdapter(adapter);

        ptrframe.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            // load next page
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Raising the page before the request means the reply is for the next page; the
                // failure branch in the reply handler lowers it again.
                page++;
                loadCoupons();
            }

            // refresh from the first page
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                // Turns load-more back on in case the last page had set REFRESH only.
                ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
                adapter.clearCoupons();
                loadCoupons();
            }
        });

        // First request, for page 1, when the view is created.
        loadCoupons();
    }

    private void loadCoupons() {
        AppManager.getInstance().semCouponListGetHb(page, couponType, app.getAccount().getSessionId());
    }

    /**
     * Only records the row and shows the panel; the buttons act on this index later.
     */
    public void showSharePanel(int index) {
        selectedIndex = index;
        bg.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.wechat, R.id.circle, R.id.huiyuan, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechat:
                // The link is the share URL, then the coupon id, then "/detail". For coupon id 42
                // and share URL U it becomes "U42/detail".
                share(getContext(), shareInfo.getTitle(), Wechat.NAME, false, shareInfo.getShareUrl()  + adapter.getCoupon(selectedIndex).getCouponId() + "/detail", shareInfo.getIcon());
                break;
            case R.id.circle:
                share(getContext(), shareInfo.getTitle(), WechatMoments.NAME, false,shareInfo.getShareUrl()  + adapter.getCoupon(selectedIndex).getCouponId() + "/detail",shareInfo.getIcon());
                break;
            case R.id.huiyuan:
                Intent intent = new Intent(getContext(), MemberListMultiActivity.class);
                // The coupon id is sent as a string and the left count under "rest", both from the
                // selected row.
                intent.putExtra("couponId", adapter.getCoupon(selectedIndex).getCouponId() + "");
                intent.putExtra("rest", adapter.getCoupon(selectedIndex).getLeftCount());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.cancel:
                bg.setVisibility(View.GONE);
                break;
        }
    }

    public void share(Context context, String title, String platform, boolean silent, String url, String image) {
        OnekeyShare oks = new OnekeyShare();
        // setSilent gets the opposite of the silent argument, so the false used by both callers
        // here turns silent mode on.
        oks.setSilent(!silent);
        // A null platform sets no platform here.
        if (platform != null) {
            oks.setPlatform(platform);
        }

        oks.setTheme(OnekeyShareTheme.CLASSIC);
        oks.setDialogMode();
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        // The same URL is used for the title link, the main link and the site link.
        oks.setTitleUrl(url);
        oks.setImageUrl(image);
        oks.setUrl(url);
        oks.setComment("萌爪助手");
        oks.setSite("萌爪助手");
        oks.setSiteUrl(url);
        oks.setVenueName("萌爪助手");
        oks.setVenueDescription("萌爪助手");
        oks.show(context);
    }
}

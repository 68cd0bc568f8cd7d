/*
 * Shows goods categories as scrollable tabs, one PageFragment per category, plus a draggable
 * floating cart icon with a badge of the item count. onCreateView binds views and registers with
 * EventBus before initViews positions the cart and calls requestGoodsTypes. The GoodsTypeGetEvent
 * reply reaches onEvent, which fills goodsTypes and runs setupTabs. updateShopNum recomputes the
 * badge from the cart JSON in AppUtils.getMapList on every onResume and on each
 * MessageEvent.SHOPPNUM. onDestroyView undoes both the binding and the EventBus registration.
 */
package com.jalmetor.shengchong.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cloudorder.CloudSearch_Activity;
import com.jalmetor.shengchong.activity.cloudorder.QRcode_Activity;
import com.jalmetor.shengchong.activity.cloudorder.ShoppingCar_Activity;
import com.jalmetor.shengchong.entity.ShoppingCarBean;
import com.jalmetor.shengchong.events.MessageEvent;
import com.jalmetor.shengchong.network.appointment.AppointmentManager;
import com.jalmetor.shengchong.network.appointment.GoodsTypeGetEvent;
import com.jalmetor.shengchong.network.appointment.GoodsTypeGetResponse;
import com.jalmetor.shengchong.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 云订单的分类点餐  一级分类
 */

public class CloudOrderFragment extends BaseFragment implements View.OnTouchListener {

    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.img_shop)
    ImageView imgShop;
    @BindView(R.id.shop_num)
    ImageView shopNum;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.rl_rl)
    RelativeLayout rlRl;
    /**
     * Set to the hosting activity in onCreateView before initViews runs, since px2dp and the
     * intents need it.
     */
    private Context context;
    private Intent intent;
    Unbinder unbinder;
    /**
     * Category list from the last successful reply; PageAdapter reads its size and names, so it
     * must match fragments in length.
     */
    List<GoodsTypeGetResponse.ListBean> goodsTypes = new ArrayList<>();
    private PageAdapter pageAdapter;
    /**
     * Rebuilt in setupTabs with one page per entry of goodsTypes, in the same order; the adapter
     * holds this same list object.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Not reassigned in this class, so every page gets 0 and the pager opens on the first tab.
     */
    private int selectedIndex = 0;
    /**
     * Offset from the touch point to the cart's left/top margins at ACTION_DOWN, reused during
     * ACTION_MOVE so the icon keeps its grab point under the finger.
     */
    private int downX;
    private int downY;
    /**
     * Press and release times in milliseconds; a press of 100 ms or less counts as a tap.
     */
    private long downTime = 0;
    private long upTime = 0;

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read.
     */
    public static CloudOrderFragment newInstance() {
        CloudOrderFragment fragment = new CloudOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cloudorderfragment, container, false);
        // Binding comes first because initViews uses imgShop and the other bound views.
        unbinder = ButterKnife.bind(this, view);
        // Registered before initViews sends the category request, so the subscriber is in place
        // when the reply event is posted.
        EventBus.getDefault().register(this);
        context = getActivity();
        initViews();

        return view;
    }

    /**
     * Places the cart icon from the screen size in pixels, attaches the drag handler and starts
     * the category request.
     */
    private void initViews() {
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        Logger.d(width + "===" + height);
        //设置购物车初始位置
        RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) imgShop
                .getLayoutParams();
        // Below 1000 px wide the margins come from 1.5 times the size, otherwise from 2 times;
        // e.g. width 720 gives 720 + 360 = 1080 px passed to AppUtils.px2dp for leftMargin.
        if (width < 1000) {
            para.leftMargin =     // 初始位置
                    AppUtils.px2dp(context, width + width / 2);
            para.topMargin = AppUtils.px2dp(context, height + height / 2);
        } else {
            para.leftMargin =     // 初始位置
                    AppUtils.px2dp(context, width * 2);
            para.topMargin = AppUtils.px2dp(context, height * 2);
        }

        imgShop.setLayoutParams(para);
        // This touch listener drags the icon on move and opens the cart only on a short press.
        imgShop.setOnTouchListener(this);

        requestGoodsTypes();

    }

    /**
     * Drags the cart icon by rewriting its RelativeLayout margins and treats a short press as a
     * tap.
     */
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        final int action = ev.getAction();
        // 当前坐标
        final int evX = (int) ev.getRawX();
        final int evY = (int) ev.getRawY();
        // ACTION_MASK strips the pointer index bits so multi-touch actions still match these
        // cases.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: // 首次按下
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v
                        .getLayoutParams();
                // Example: raw x 500 with leftMargin 420 gives downX 80; moving to raw x 600 then
                // sets leftMargin 600 - 80 = 520.
                downX = evX - layoutParams.leftMargin;
                downY = evY - layoutParams.topMargin;
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:  // 移动中动态设置位置
                RelativeLayout.LayoutParams l2 = (RelativeLayout.LayoutParams) v
                        .getLayoutParams();
                int left = evX - downX;// 更新的左部位置
                int top = evY - downY;// 更新的顶部位置
                l2.leftMargin = left;
                l2.topMargin = top;
                v.setLayoutParams(l2);
                break;
            case MotionEvent.ACTION_UP://手指抬起事件
                upTime = System.currentTimeMillis();
                // A press over 100 ms is taken as the end of a drag and opens nothing; the check
                // uses time only, not the distance moved.
                if (upTime - downTime > 100) {//拖动事件结束 不进行跳转
                } else {
                    intent = new Intent(context, ShoppingCar_Activity.class);
                    startActivity(intent);
                }
                break;
        }
        // Redraws the container after the margin change.
        rlShop.invalidate();
        // Returning true consumes the whole gesture, so the view's own click handling does not run
        // for these touches and taps are detected by the timing above.
        return true;
    }


    /**
     * The result is not returned here; it arrives later as a GoodsTypeGetEvent handled by onEvent.
     */
    private void requestGoodsTypes() {
        //请求数据
        AppointmentManager.getInstance().goodsType(app.getAccount().getSessionId());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Routes the three bound views to their activities; img_shop opens the same cart screen as the
     * short-press path in onTouch.
     */
    @OnClick({R.id.img_qrcode, R.id.img_shop, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_qrcode:
                intent = new Intent(context, QRcode_Activity.class);
                startActivity(intent);
                break;
            case R.id.img_shop:
                intent = new Intent(context, ShoppingCar_Activity.class);
                startActivity(intent);
                break;
            case R.id.search:
                intent = new Intent(context, CloudSearch_Activity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 查看期所有的分类标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsTypeGetEvent event) {
        // The loading dialog is dismissed on every reply; only status 0 replaces goodsTypes and
        // rebuilds the tabs, so a failed reply keeps the previous tabs.
        dismissLoadingDialog();
        if (event.status == 0) {
            Logger.d(JSON.toJSON(event.response.getList()));
            goodsTypes = event.response.getList();
            setupTabs();
        }
    }

    /**
     * 查看购物车信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only SHOPPNUM is handled; ORDER and the other values are ignored here.
        if (event == MessageEvent.SHOPPNUM) {
            updateShopNum();
        }

    }

    /**
     * Counts the current user's cart items from the JSON string in AppUtils.getMapList and shows
     * or hides the badge.
     */
    public void updateShopNum() {
        // An empty string means no saved carts at all, so the badge is hidden.
        if (AppUtils.getMapList(context).length() > 0) {
            shopNum.setVisibility(View.VISIBLE);
            tvShopNum.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            Map<String, Object> maps = new HashMap<>();
            // Parses the whole string as a map from user id to that user's cart; the matching
            // value is turned back into JSON and parsed as ShoppingCarBean.
            maps = gson.fromJson(AppUtils.getMapList(context), maps.getClass());
            Logger.d(JSON.toJSON(maps));
            boolean isContain = false;
            ShoppingCarBean caritem = null;
            for (Map.Entry<String, Object> entry : maps.entrySet()) {
                Object key = entry.getKey();
                Object val = entry.getValue();
                // Map keys are unique, so at most one entry matches the current user's id.
                if (key.equals(app.getAccount().getUserId())) {
                    caritem = JSON.parseObject(JSON.toJSON(val) + "", ShoppingCarBean.class);
                    isContain = true;
                }
            }
            if (isContain == true) {
                int goods_num = 0;
                // goods_num is a string per item and is summed with Integer.valueOf; e.g. items
                // "2" and "3" give a badge of 5. A non-numeric value throws NumberFormatException.
                for (int i = 0; i < caritem.getList().size(); i++) {
                    goods_num = goods_num + Integer.valueOf(caritem.getList().get(i).getGoods_num());
                }
                // A cart that exists but holds zero items hides the badge; the text is still set
                // to 0 below.
                if (goods_num == 0) {
                    shopNum.setVisibility(View.GONE);
                    tvShopNum.setVisibility(View.GONE);
                }
                tvShopNum.setText(goods_num + "");
            } else {
                shopNum.setVisibility(View.GONE);
                tvShopNum.setVisibility(View.GONE);
            }
        } else {
            shopNum.setVisibility(View.GONE);
            tvShopNum.setVisibility(View.GONE);
        }
    }

    /**
     * 重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up cart changes made while another screen was in front.
        updateShopNum();
    }

    //这里的vp加载的是fragment 所以用的是getChildFragmentManager
    private void setupTabs() {
        // Cleared first so a repeated reply does not append a second set of pages.
        fragments.clear();
        for (int i = 0; i < goodsTypes.size(); i++) {
            // Each page gets selectedIndex and the category id as a string, plus its position via
            // setPageIndex.
            PageFragment fragment = new PageFragment(selectedIndex, goodsTypes.get(i).getId() + "");
            fragment.setPageIndex(i);
            fragments.add(fragment);
        }
        pageAdapter = new PageAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(pageAdapter);
        // ViewPager raises a limit below 1 to 1, so the pages next to the current one are still
        // created.
        viewpager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setSmoothScrollingEnabled(true);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //设置默认选项
        viewpager.setCurrentItem(selectedIndex);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // getItem returns the existing instance from fragments rather than a new one, so
                // sendHandlerMessage reaches the page held in the list.
                PageFragment pf = (PageFragment) pageAdapter.getItem(position);
                pf.sendHandlerMessage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Expects the clicked view's tag to be an Integer tab index; a missing tag throws when
     * unboxed. It selects that tab, shows the index as a toast and posts MessageEvent.ORDER.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                tab.select();
                showToast(index + "");
                EventBus.getDefault().post(MessageEvent.ORDER);
            }
        }
    };

    /**
     * Serves pages from the shared fragments list, while the count and titles come from
     * goodsTypes.
     */
    class PageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public PageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Counted from goodsTypes, which setupTabs keeps the same length as fragments;
            // replacing goodsTypes without rebuilding fragments would make getItem go out of
            // range.
            return goodsTypes.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return goodsTypes.get(position).getCategoryName();
        }

        /**
         * Because super is not called, FragmentPagerAdapter never detaches pages that scroll out
         * of range, so their views and state stay alive.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //页面保留,不销毁
        }
    }
}

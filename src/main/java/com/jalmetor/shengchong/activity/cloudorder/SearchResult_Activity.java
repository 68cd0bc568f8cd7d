/*
 * Shows a two-column grid of the goods that match the intent's keyword, fetched 10 per page.
 * Pull-down refresh and pull-up load-more both call requestGoodsList with the shared page counter.
 * The GoodsListEvent handler either rebuilds the adapter for page 1 or appends to the existing
 * list. A page of fewer than 10 goods narrows the layout to refresh-only, and a failed later page
 * rolls the counter back so the next pull retries it. The bus registration in onCreate is undone
 * in onDestroy.
 */
package com.jalmetor.shengchong.activity.cloudorder;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.second_adapter.CloudListadapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.network.appointment.AppointmentManager;
import com.jalmetor.shengchong.network.appointment.GoodsListEvent;
import com.jalmetor.shengchong.network.appointment.GoodsListResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 云订单搜索结果(带分页)
 */
public class SearchResult_Activity extends BaseActivity {

    /**
     * For page 1 this is replaced by the response list handed to the adapter; later pages append
     * to that same object.
     */
    List<GoodsListResponse.ListBean> goodsList = new ArrayList<>();
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_frame)
    JalmetorPtrLayout ptrFrame;
    private Context context;
    /**
     * Filled from the intent's "keyword" extra; getStringExtra yields null when the extra is
     * absent, and that value is sent unchanged.
     */
    private String keyword = "";
    /**
     * The page last requested, starting at 1. It is changed before each request and rolled back
     * when a later page fails.
     */
    int page = 1;
    CloudListadapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchresult_activity);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;
        initViews();
    }

    private void initViews() {
        keyword = getIntent().getStringExtra("keyword");
        ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        ptrFrame.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            // 加载下一页
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // listAdapter stays null until a first page succeeds, so load-more restarts at
                // page 1 instead of skipping it.
                page = listAdapter == null ? 1 : page + 1;
                requestGoodsList();
            }

            // 刷新第一页
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                page = 1;
                requestGoodsList();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerview.setLayoutManager(gridLayoutManager);
        showLoading();
        requestGoodsList();
    }

    @OnClick({R.id.back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                finish();
                break;
        }
    }

    /**
     * 请求网络获取商品列表
     */
    private void requestGoodsList() {
        // The page size of 10 must match the checks for fewer than 10 in onEvent, which treat a
        // short page as the last one.
        AppointmentManager.getInstance().goodsList(app.getAccount().getSessionId(), "", "true", keyword, page + "", "10");
    }

    // This method will be called when a GoodsListEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsListEvent event) {
        hideLoading();
        // refreshComplete runs for every reply, success or failure, so the pull indicator always
        // stops.
        ptrFrame.refreshComplete();
        if (event.status == 0) {
            Logger.d(JSON.toJSON(event.response.getList()));
            if (page == 1) {//第一页
                // A fresh first page turns load-more back on, in case an earlier short page had
                // switched it off.
                ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
                if (goodsList.size() > 0)
                    goodsList.clear();
                goodsList = event.response.getList();
                // Fewer than 10 results means there is no further page: 7 goods, for example,
                // leave only pull-to-refresh.
                if (event.response.getList().size() < 10) {
                    ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);

                }
                goodsList = event.response.getList();
                // A new adapter is built on each page-1 reply, so a refresh shows only the new
                // first page.
                listAdapter = new CloudListadapter(context, goodsList, app.getAccount().getUserId(), app.getAccount().getpUrl());
                recyclerview.setAdapter(listAdapter);
            } else {//加载更多
                if (event.response.getList().size() < 10) {
                    ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                }
                // Appends to the list object given to the adapter on page 1, then tells the
                // adapter to redraw.
                goodsList.addAll(event.response.getList());
                listAdapter.notifyDataSetChanged();
            }
        } else if (page > 1) {
            // Undoes the increment for a failed later page: page 3 failing sets page to 2, so the
            // next pull asks for 3 again. A failed first page stays at 1.
            page -= 1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

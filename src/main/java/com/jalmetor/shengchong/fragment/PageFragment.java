/*
 * Shows one goods category as a two-column grid that loads pages of ten from the network, with
 * pull-down refresh and pull-up load-more. Each pull changes pageNum and calls loadGoods, and the
 * answer comes back as a GoodsListEvent on the main thread. There, page one replaces the list with
 * a new adapter and later pages append to it. EventBus hands every registered page the same event,
 * so each page keeps only results whose first item belongs to its categoryId, and only while
 * resumed.
 */
package com.jalmetor.shengchong.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.jalmetor.shengchong.R;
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

@SuppressLint("ValidFragment")
public class PageFragment extends BaseFragment {
    /**
     * Static: every PageFragment shares this value, and each constructor call overwrites it with
     * the newest instance's argument.
     */
    private static int selectedPosition = 0;

    Unbinder unbinder;

    public PageFragment(int selectedPosition, String categoryId) {
        this.selectedPosition = selectedPosition;
        this.categoryId = categoryId;
    }


    CloudListadapter adapter;
    String categoryId = "";
    int pageNum = 1;
    boolean loadingMore = false;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_frame)
    JalmetorPtrLayout ptrFrame;

    List<GoodsListResponse.ListBean> goodsList = new ArrayList<>();

    private boolean isLoaded = false;//是否加载完成
    private int pageIndex = 0;  //当前page 索引

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("tag", "onCreate()方法执行");
    }

    public void sendHandlerMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setPageIndex(int index) {
        pageIndex = index;
    }

    /**
     * The handler binds to the looper of the thread that constructs the fragment; its first
     * message sets isLoaded, so later messages only log.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.e("tag", "IS_LOADED=" + isLoaded);
            if (!isLoaded) {
                isLoaded = true;
                Log.e("tag", "我是page" + (pageIndex + 1));
            }
        }
    };
    private boolean firstLoad = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.cloudorderlist_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews();
        return view;
    }

    private void initViews() {
        // The message is sent only on the first view creation, and only when the index given by
        // setPageIndex equals the shared selectedPosition; without a setPageIndex call the index
        // is 0.
        if (firstLoad && pageIndex == selectedPosition) {
            firstLoad = false;
            sendHandlerMessage();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerview.setLayoutManager(layoutManager);
        ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        ptrFrame.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // pageNum moves ahead before the request so the next page is asked for, and
                // onEvent rolls it back if that request fails.
                pageNum++;
                loadingMore = true;
                loadGoods();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                loadingMore = false;
                loadGoods();
            }
        });
        showLoadingDialog();
        loadGoods();


    }

    private void loadGoods() {
        // The arguments include the page number as text and a page size of ten, which onEvent
        // compares against to tell whether more pages exist.
        AppointmentManager.getInstance().goodsList(app.getAccount().getSessionId(), categoryId, "true", "", pageNum + "", "10");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsListEvent event) {
        dismissLoadingDialog();
        ptrFrame.refreshComplete();
        // A failed load-more undoes its page step: if pageNum 3 fails, it returns to 2 and the
        // next pull asks for 3 again.
        if (event.status != 0 && loadingMore) {
            loadingMore = false;
            pageNum--;
        }
        // A search screen's results arrive while this page is not resumed; they are not its own.
        if (event.status == 0 && isResumed()) {
            Logger.d(JSON.toJSON(event.response.getList()));
            // An empty list changes nothing here: the grid, the list and the pull mode stay as
            // they were.
            if (event.response.getList().size() > 0) {
                // Appending an empty string turns the category id into text so it can be compared
                // with the string categoryId.
                if ((event.response.getList().get(0).getGoodsCategoryId() + "").equals(categoryId)) {
                    loadingMore = false;
                    if (pageNum == 1) {
                        ptrFrame.setMode(PtrFrameLayout.Mode.BOTH);
                        if (goodsList.size() > 0) {
                            goodsList.clear();
                        }
                        goodsList = event.response.getList();
                        // A short first page, say seven items, means nothing follows, so only
                        // pull-down refresh stays enabled.
                        if (event.response.getList().size() < 10) {
                            ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);

                        }
                        goodsList = event.response.getList();
                        adapter = new CloudListadapter(getActivity(), event.response.getList(), app.getAccount().getUserId(), app.getAccount().getpUrl());
                        recyclerview.setAdapter(adapter);
                    } else {
                        // A later page of fewer than ten items also turns off load-more, while
                        // full pages leave it on.
                        if (event.response.getList().size() < 10) {
                            ptrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                        }
                        goodsList.addAll(event.response.getList());
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Lists goods for one category in a two-column grid with pull-to-refresh. onCreateView binds the
 * views, registers on the EventBus, reads the category id and starts the first request behind a
 * loading dialog. AppointmentManager answers later by posting a GoodsListEvent. onEvent receives
 * it on the main thread and turns it into a fresh adapter. Binding and registration both end in
 * onDestroyView, so later events no longer reach the destroyed views.
 */
package com.jalmetor.shengchong.fragment.cloudorder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.jalmetor.shengchong.events.MessageEvent;
import com.jalmetor.shengchong.fragment.BaseFragment;
import com.jalmetor.shengchong.network.appointment.AppointmentManager;
import com.jalmetor.shengchong.network.appointment.GoodsListEvent;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudOrderListFragment extends BaseFragment {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_frame)
    JalmetorPtrLayout ptrFrame;
    Unbinder unbinder;
    CloudListadapter adapter;
    private Context context;
    /**
     * Category from the "id" argument; stays null when the fragment has no arguments.
     */
    private String categoryId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cloudorderlist_fragment, container, false);

        unbinder = ButterKnife.bind(this, v);
        // Registered here and unregistered in onDestroyView, so each view lifetime holds one
        // registration; EventBus throws if the same object registers twice.
        EventBus.getDefault().register(this);
        context = getActivity();
        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
        }
        initRefresh();
        return v;
    }

    private void initRefresh() {
        ptrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down repeats the same request, and onEvent(GoodsListEvent) ends the refresh
                // when the result arrives.
                loadGoodsList();
            }
        });
        // The dialog is dismissed in onEvent whatever the status is.
        showLoadingDialog();
        loadGoodsList();
    }


    private void loadGoodsList() {
        // Every call sends the same fixed arguments, so a refresh resends the identical request;
        // app comes from the base class.
        AppointmentManager.getInstance().goodsList(app.getAccount().getSessionId(),
                categoryId,
                "true",
                "",
                "1",
                "10");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event == MessageEvent.ORDER) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 500);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsListEvent event) {
        // Both run before the status check, so the dialog and spinner also stop on a failure.
        dismissLoadingDialog();
        ptrFrame.refreshComplete();
        if (event.status == 0) {
            Logger.d(JSON.toJSON(event.response.getList()));
            // Each success builds a new layout manager and adapter in place of the old ones, so
            // the grid shows only the latest list.
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
            recyclerview.setLayoutManager(manager);
            adapter = new CloudListadapter(context, event.response.getList(), app.getAccount().getUserId(), app.getAccount().getpUrl());
            recyclerview.setAdapter(adapter);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}

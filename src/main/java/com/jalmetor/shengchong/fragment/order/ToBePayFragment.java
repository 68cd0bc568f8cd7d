/*
 * Lists orders fetched through AppointmentManager.orderList, one page of 10 at a time, and opens
 * an order's details on tap. A request goes out from loadOrders for the current pageIndex. The
 * reply comes back as an OrderListGetEvent handled on the main thread, where page 1 replaces
 * orderList and any later page extends it. Pull-down resets to page 1, pull-up moves to the next
 * page, and an ALIPAY or WECHT MessageEvent issues another request.
 */
package com.jalmetor.shengchong.fragment.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.order.OrderDetails_Activity;
import com.jalmetor.shengchong.adapter.second_adapter.ToBePayListAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.events.MessageEvent;
import com.jalmetor.shengchong.fragment.BaseFragment;
import com.jalmetor.shengchong.network.appointment.AppointmentManager;
import com.jalmetor.shengchong.network.appointment.OrderListGetEvent;
import com.jalmetor.shengchong.network.appointment.OrderListGetResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToBePayFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.listvew)
    ListView        listvew;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;
    ToBePayListAdapter adapter;
    /**
     * Shared by the adapter and the tap handler; a first-page reply replaces it with the
     * response's list object.
     */
    List<OrderListGetResponse.ListBean> orderList = new ArrayList<>();
    /**
     * Current page, changed by the pull handlers before each request and read by onEvent to decide
     * replace or append.
     */
    int pageIndex = 1;
    private Context context;
    private Intent intent;

    public static ToBePayFragment newInstance() {
        return new ToBePayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tobepayfragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must be registered before initViews fires the first request; onDestroyView unregisters
        // it, so replies are handled only while the view exists.
        EventBus.getDefault().register(this);
        context = getActivity();
        initViews();
        return view;
    }

    private void initViews() {
        ptrframe.setPtrHandler(new PtrDefaultHandler2() {
            // load the next page
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pageIndex += 1;
                loadOrders();
            }

            // reload from the first page
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageIndex = 1;
                loadOrders();
            }
        });
        listvew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(context, OrderDetails_Activity.class);
                intent.putExtra("type", "1");
                // The row position maps straight into orderList because the adapter was built on
                // that list; the details screen gets type "1" and the order id as a string.
                intent.putExtra("id", "" + orderList.get(position).getOrderId());
                startActivity(intent);
            }
        });
        // Shows the dialog once for the first load; onEvent dismisses it on every reply.
        showLoadingDialog();
        loadOrders();
    }

    private void loadOrders() {
        // Page number and size go as strings with the session id; the size of 10 matches the
        // last-page test in onEvent.
        AppointmentManager.getInstance().orderList("W_DHDZFZT_WZF", app.getAccount().getSessionId(), pageIndex + "", 10 + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderListGetEvent event) {
        dismissLoadingDialog();
        // Runs before the status check, so a failed reply also ends the pull animation.
        ptrframe.refreshComplete();
        // Logs the received list as JSON before the status is checked.
        Logger.d(JSON.toJSON(event.response.getList()));
        if (event.status == 0) {
            if (pageIndex == 1) {
                // Resets to BOTH so pull-up is allowed again after a refresh, then switches to
                // REFRESH if the page is short. For example, a first page of 4 orders disables
                // load-more, while a full page of 10 keeps it.
                ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
                if (orderList.size() > 0) {
                    orderList.clear();
                }
                orderList = event.response.getList();
                if (event.response.getList().size() < 10) {
                    ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
                }
                // A fresh adapter is needed since orderList now points at the response's list.
                adapter = new ToBePayListAdapter(context, orderList);
                listvew.setAdapter(adapter);
            } else {
                if (event.response.getList().size() < 10) {
                    ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
                }
                // Extends the list the adapter already wraps, so notifying it is enough to add the
                // rows.
                orderList.addAll(event.response.getList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Either payment event re-requests with pageIndex unchanged.
        if (event == MessageEvent.ALIPAY) {
            loadOrders();
        }
        if (event == MessageEvent.WECHT) {
            loadOrders();
        }
    }
}

/*
 * Builds a coupon list screen. It inflates and binds the shared layout, attaches a pull handler
 * and a CouponUnuseAdapter in initViews, and releases the view bindings in onDestroyView.
 */
package com.jalmetor.shengchong.fragment.member;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.adapter.CouponUnuseAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;

/**
 * Shows a CouponUnuseAdapter list inside a JalmetorPtrLayout. Its layout, fragment_coupon_unuse, is
 * shared with the other coupon fragments and must provide listview and ptrframe.
 */
public class CouponUnuseFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.listview)
    ListView          listview;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout   ptrframe;
    CouponUnuseAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_unuse, container, false);
        // Runs before initViews because both views it touches are null until bound; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        ptrframe.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }
        });
        // Created on each onCreateView with the host context available at that point, so a
        // recreated view always gets a fresh adapter.
        adapter = new CouponUnuseAdapter(getContext());
        listview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets listview and ptrframe back to null so the destroyed view hierarchy is not held
        // through these fields.
        unbinder.unbind();
    }
}

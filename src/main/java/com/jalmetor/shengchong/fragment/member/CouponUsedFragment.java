/*
 * Shows a coupon list screen. onCreateView inflates the shared layout and binds it, then initViews
 * installs a pull handler on ptrframe and sets a CouponUsedAdapter on listview. onDestroyView
 * undoes the binding.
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
import com.jalmetor.shengchong.adapter.CouponUsedAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;

/**
 * Shows a CouponUsedAdapter list inside a JalmetorPtrLayout. It inflates fragment_coupon_unuse,
 * shared with the other coupon fragments, so listview and ptrframe must exist there.
 */
public class CouponUsedFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.listview)
    ListView          listview;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout   ptrframe;
    CouponUsedAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_unuse, container, false);
        // Must precede initViews: listview and ptrframe are only assigned by this call.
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
        // getContext is non-null here because onCreateView runs while the fragment is attached.
        adapter = new CouponUsedAdapter(getContext());
        listview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is destroyed; a new unbinder is made on the next
        // onCreateView.
        unbinder.unbind();
    }
}

/*
 * Shows the card list of one member in a RecyclerView. newInstance packs the member into the
 * arguments, and onCreate restores it and registers with EventBus. onCreateView binds the views
 * and sends the card-list request through MemberManager. The reply arrives as a
 * GetMemberCardListEvent on the main thread, where an adapter is built from the returned list and
 * the same member. The fragment stays registered from onCreate to onDestroy, but its views exist
 * only from onCreateView to onDestroyView, so the handler must cope with views that are no longer
 * bound.
 */
package com.jalmetor.shengchong.fragment.cashiser;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.adapter.CardRecyclerAdapter;
import com.jalmetor.shengchong.fragment.BaseFragment;
import com.jalmetor.shengchong.network.member.GetMemberCardListEvent;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;
import com.jalmetor.shengchong.network.member.MemberManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardListFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    CardRecyclerAdapter adapter;

    private GetMemberListResponse.ListBean member;

    /**
     * The member travels as a Serializable under "param1", and onCreate reads it back from there;
     * requestMemberCardList needs it to be non-null.
     */
    public static CardListFragment newInstance(GetMemberListResponse.ListBean member) {
        CardListFragment fragment = new CardListFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", member);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onCreateView keeps the subscription alive across view
        // re-creation; onDestroy is the matching unregister.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            member = (GetMemberListResponse.ListBean) getArguments().getSerializable("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        loadData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberCardListEvent event) {
        if (event.status == 0) {
            // After onDestroyView the unbinder has set recyclerview to null while the fragment is
            // still registered, so a reply that arrives late is dropped here.
            if (recyclerview == null) {
                return;
            }
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter receives the member as well as the list, and it is rebuilt on every
            // successful reply.
            adapter = new CardRecyclerAdapter(getContext(), event.response.getList(), member);
            recyclerview.setAdapter(adapter);
        } else {
            showToast(event.errorMessage);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void loadData() {
        requestMemberCardList();
    }

    private void requestMemberCardList() {
        // The member id is sent as text, so id 42 becomes "42"; member must have been restored in
        // onCreate, or this throws.
        MemberManager.getInstance().getMemberCardList(app.getAccount().getSessionId(), member.getId() + "");
    }
}

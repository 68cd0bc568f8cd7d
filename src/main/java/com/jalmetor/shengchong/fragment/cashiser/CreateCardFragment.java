/*
 * Shows three figures from a member record (czBalance, giveBalance, timesCardCnt) and opens one of
 * three cashier screens for that member. newInstance puts the member into the argument Bundle,
 * onCreate reads it back, and onCreateView binds the views and fills the three text fields from
 * it. Clicks on the three rows reach onViewClicked through the binder, and each row passes the
 * same member to its activity. The member therefore has to be read before onCreateView runs.
 */
package com.jalmetor.shengchong.fragment.cashiser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cashier.chrage.ChargeCardListActivity;
import com.jalmetor.shengchong.activity.cashier.chrage.ChargeMemberActivity;
import com.jalmetor.shengchong.activity.cashier.chrage.CreateCardListActivity;
import com.jalmetor.shengchong.network.member.GetMemberListResponse;

public class CreateCardFragment extends Fragment {

    /**
     * Member passed in through newInstance and read in onCreate; showMemberInfo and every click
     * branch use it.
     */
    private GetMemberListResponse.ListBean member;
    @BindView(R.id.card_money_tv)
    TextView cardMoneyTv;
    @BindView(R.id.present_money_tv)
    TextView presentMoneyTv;
    @BindView(R.id.member_charge_ll)
    LinearLayout memberChargeLl;
    @BindView(R.id.card_num_tv)
    TextView cardNumTv;
    @BindView(R.id.card_charge_ll)
    LinearLayout cardChargeLl;
    @BindView(R.id.create_card_ll)
    LinearLayout createCardLl;


    /**
     * Stores the member under "param1", the same key onCreate reads. Fragment arguments survive
     * re-creation, so the member comes back after a configuration change.
     */
    public static CreateCardFragment newInstance(GetMemberListResponse.ListBean param1) {
        CreateCardFragment fragment = new CreateCardFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, member stays null.
        if (getArguments() != null) {
            member = (GetMemberListResponse.ListBean) getArguments().getSerializable("param1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_create_card, container, false);
        // Binding has to come before showMemberInfo, which writes into the bound text views.
        unbinder = ButterKnife.bind(this, view);
        showMemberInfo();
        return view;
    }

    /**
     * Returned by ButterKnife.bind and released in onDestroyView, so the bound fields stop
     * pointing at the destroyed view.
     */
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void showMemberInfo() {
        // Appending "" turns each value into its text form before it is set.
        cardMoneyTv.setText(member.getCzBalance() + "");
        presentMoneyTv.setText(member.getGiveBalance() + "");
        cardNumTv.setText(member.getTimesCardCnt() + "");
    }


    @OnClick({R.id.card_charge_ll, R.id.create_card_ll, R.id.member_charge_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each branch wraps the member in a Bundle under "member" and adds that Bundle as the
            // "member" extra. The target activity reads it with getBundleExtra("member"), then
            // getSerializable("member").
            case R.id.card_charge_ll://次卡充值
                Intent chargeCard = new Intent(getContext(), ChargeCardListActivity.class);
                Bundle m = new Bundle();
                m.putSerializable("member", member);
                chargeCard.putExtra("member", m);
                getContext().startActivity(chargeCard);
                // Called right after startActivity, so these enter and exit animations replace the
                // default transition.
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);

                break;
            case R.id.create_card_ll://创建次卡
                Intent createCard = new Intent(getContext(), CreateCardListActivity.class);
                Bundle n = new Bundle();
                n.putSerializable("member", member);
                createCard.putExtra("member", n);
                getContext().startActivity(createCard);
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.member_charge_ll://会员充值
                Intent charge = new Intent(getContext(), ChargeMemberActivity.class);
                Bundle t = new Bundle();
                t.putSerializable("member", member);
                charge.putExtra("member", t);
                getContext().startActivity(charge);
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
        }
    }
}

/*
 * Shows the signed-in account's avatar, name and position on a profile screen and opens other
 * screens from its rows. onCreateView binds the views, subscribes to EventBus and then fills the
 * views from the shared account, so the views must be bound before initData runs; onDestroyView
 * releases both the subscription and the bindings. Both event handlers re-read the account from
 * the shared application object rather than from the event, and every row click starts an activity
 * with the same slide animation.
 */
package com.jalmetor.shengchong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.cloudorder.OrderForm_Activity;
import com.jalmetor.shengchong.activity.mine.FeedBack_Activity;
import com.jalmetor.shengchong.activity.mine.MineInfoActivity;
import com.jalmetor.shengchong.activity.mine.SettingActivity;
import com.jalmetor.shengchong.activity.order.OrderList_Activity;
import com.jalmetor.shengchong.events.RefreshUserInfoEvent;
import com.jalmetor.shengchong.network.account.AccountInfoUpdateEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile tab. Avatar and name come from app.getAccount() on creation and are refreshed by two
 * EventBus events; the position text is set only once, in initData.
 */
public class MineFragment extends BaseFragment {


    public MineFragment() {
        // Required empty public constructor
    }

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding has to come before initData, which writes into the bound views; the Unbinder is
        // kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        // This registration is paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once onDestroyView has unregistered, this check skips a second unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AccountInfoUpdateEvent event) {
        // The loading dialog is closed whatever the status, while the views are updated only on
        // status 0.
        dismissLoadingDialog();
        if (event.status == 0) {
            // The image address is pUrl and headImage joined as plain strings, and the placeholder
            // avatar shows while the image loads.
            Glide.with(getContext()).load(app.getAccount().getpUrl() + app.getAccount().getHeadImage()).placeholder(R.drawable.avatar).dontAnimate().into(avatar);
            name.setText(app.getAccount().getRealName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUserInfoEvent event) {
        // Unlike the account update event, this one carries no status check and always refreshes
        // avatar and name.
        Glide.with(getContext()).load(app.getAccount().getpUrl() + app.getAccount().getHeadImage()).placeholder(R.drawable.avatar).dontAnimate().into(avatar);
        name.setText(app.getAccount().getRealName());
    }

    private void initData() {
        title.setText("我的");
        back.setVisibility(View.GONE);
        Glide.with(getContext()).load(app.getAccount().getpUrl() + app.getAccount().getHeadImage()).placeholder(R.drawable.avatar).dontAnimate().into(avatar);
        name.setText(app.getAccount().getRealName());
        type.setText(app.getAccount().getPositionName());
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind means no event handler can run once the view fields are
        // cleared, and it lets onCreateView register again for a new view, which EventBus would
        // otherwise reject as a duplicate.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.info_ll)
    LinearLayout infoLl;
    @BindView(R.id.setting_rl)
    RelativeLayout settingRl;
    @BindView(R.id.setting_orderform)
    RelativeLayout settingOrderform;
    @BindView(R.id.setting_feedback)
    RelativeLayout settingFeedback;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    /**
     * setting_ordergoods has a click handler but no bound field; each case opens one screen and
     * then plays the same slide transition.
     */
    @OnClick({R.id.info_ll, R.id.setting_rl, R.id.setting_orderform, R.id.setting_ordergoods, R.id.setting_feedback})
    public void onViewClicked(View view) {
        Intent intent;
        // Any other id does nothing, and only the five listed ids are wired to this method.
        switch (view.getId()) {
            case R.id.info_ll:
                intent = new Intent(getContext(), MineInfoActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.setting_rl:
                intent = new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.setting_orderform:
                intent = new Intent(getContext(), OrderList_Activity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.setting_ordergoods:
                Intent intent_2 = new Intent(getContext(), OrderForm_Activity.class);
                // Both this screen and the feedback screen receive the extra type with the value
                // 1.
                intent_2.putExtra("type","1");
                startActivity(intent_2);
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.setting_feedback:
                Intent intent_1 = new Intent(getContext(), FeedBack_Activity.class);
                intent_1.putExtra("type","1");
                startActivity(intent_1);
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
        }
    }
}

/*
 * Message tab screen with two rows, one opening the system message list and one the message list.
 * The first row's count label shows the unread system message count, received as an
 * AppBaseOptEvent. onCreateView binds views, registers with EventBus and sets the title and fonts;
 * onDestroyView unregisters and unbinds.
 */
package com.jalmetor.shengchong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.message.MessageListActivity;
import com.jalmetor.shengchong.activity.message.MessageListSystemActivity;
import com.jalmetor.shengchong.network.app.AppBaseOptEvent;
import com.jalmetor.shengchong.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */

public class MessageFragment extends Fragment {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.arrow1)
    ImageView arrow1;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.arrow2)
    ImageView arrow2;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    Unbinder unbinder;


    /**
     * Takes no arguments, so a plain instance is enough.
     */
    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    /**
     * Registers with EventBus for the unread count; the matching unregister is in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews();
        return view;
    }

    //未读的系统消息数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppBaseOptEvent response) {
        // Only a successful reply with a nonzero count updates num1, e.g. 3 becomes "3"; a zero
        // count leaves whatever text was already there.
        if (response.status == 0) {
            if (response.response.unReadedCount!=0){
                num1.setText(response.response.unReadedCount+"");
            }
        }

    }

    private void initViews() {
        back.setVisibility(View.GONE);
        title.setText("消息");
        AppUtils.applyCustomFont(getContext(), num1);
        AppUtils.applyCustomFont(getContext(), num2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView, so the fragment stops receiving counts once
        // its views are released.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick({R.id.rl1, R.id.rl2})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl1:
                startActivity(new Intent(getContext(), MessageListSystemActivity.class));
                // Called right after startActivity so the slide animation applies to this
                // transition.
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);

                // Clears the unread count once the system list is opened; it shows again only on
                // the next nonzero AppBaseOptEvent.
                num1.setText("");
                break;
            case R.id.rl2:
                startActivity(new Intent(getContext(), MessageListActivity.class));
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);

                break;
        }
    }
}

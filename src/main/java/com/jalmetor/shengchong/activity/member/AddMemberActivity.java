/*
 * Builds a new-member form and sends it as member.info.save. onCreate starts two requests, member
 * tags and member levels, whose replies fill two flow layouts. Tag choices live in each tag view's
 * selected flag, with the tag id held in the view's tag. The level choice lives in
 * selectedLevelPos and gradeId, and gender in a string set by the two gender taps. submitMember
 * validates the form, joins the chosen tag ids and calls postAddMember; the PostAddMemberEvent
 * reply clears saving and closes the screen on success.
 */
package com.jalmetor.shengchong.activity.member;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.custom.BoraxRoundButton;
import com.jalmetor.shengchong.custom.FlowLayout;
import com.jalmetor.shengchong.network.cashier.CashierManager;
import com.jalmetor.shengchong.network.cashier.GetMemberLevelListEvent;
import com.jalmetor.shengchong.network.cashier.GetMemberLevelListResponse;
import com.jalmetor.shengchong.network.member.GetMemberTagListEvent;
import com.jalmetor.shengchong.network.member.GetMemberTagListResponse;
import com.jalmetor.shengchong.network.member.MemberManager;
import com.jalmetor.shengchong.network.member.PostAddMemberEvent;
import com.jalmetor.shengchong.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加会员: the same form as EditMemberActivity, with phone and card number typed in. finish sends
 * member.info.save (MemberManager.postAddMember) with the chosen level and tags, and closes on
 * success.
 */
public class AddMemberActivity extends BaseActivity implements com.jzxiang.pickerview.listener.OnPickerSetListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.card_num_et)
    EditText cardNumEt;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.nickname_et)
    EditText nicknameEt;
    @BindView(R.id.man_tv)
    TextView manTv;
    @BindView(R.id.woman_tv)
    TextView womanTv;
    @BindView(R.id.birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.birthday_ll)
    LinearLayout birthdayLl;
    @BindView(R.id.grade_tv)
    TextView gradeTv;
    @BindView(R.id.grade_ll)
    LinearLayout gradeLl;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.remark_et)
    EditText remarkEt;
    @BindView(R.id.current_word_num_tv)
    TextView currentWordNumTv;
    @BindView(R.id.bottom_level_title_tv)
    TextView bottomLevelTitleTv;
    @BindView(R.id.level_close_iv)
    ImageView levelCloseIv;
    @BindView(R.id.level_flowlayout)
    FlowLayout levelFlowlayout;
    @BindView(R.id.level_confirm_tv)
    TextView levelConfirmTv;
    @BindView(R.id.bottom_level_rl)
    RelativeLayout bottomLevelRl;

    /** "1" man, "2" woman; empty until one is tapped, which blocks submitting. */
    String gender = "";
    /**
     * Null until a level is tapped; it is then sent as "".
     */
    String gradeId;
    /**
     * Built once in onCreate and shown on a birthday_ll tap; its pick is written to birthdayTv in
     * onDateSelected.
     */
    com.jzxiang.pickerview.PickerView birthdayPicker;

    /**
     * One view per tag from the last tag reply; submitMember reads their selected flags and tags.
     */
    List<View> tagViews = new ArrayList<>();
    List<GetMemberLevelListResponse.DataBean> levels = new ArrayList<>();
    /**
     * Index into levelViews of the chosen level, or -1 for none; used to deselect the previous
     * choice.
     */
    int selectedLevelPos = -1;
    List<View> levelViews = new ArrayList<>();
    /** Set while member.info.save is on its way, so a second tap on finish sends nothing. */
    boolean saving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        title.setText("添加会员");
        finish.setText("完成");
        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only displays the length: for example 12 characters show "12/100".
                currentWordNumTv.setText(s.length() + "/100");
            }
        });
        // Set here because the watcher fires only on a change.
        currentWordNumTv.setText("0/100");

        // The picker opens on 1990-01-01.
        Date date = DateUtils.parseDate("1990-01-01");
        birthdayPicker = new com.jzxiang.pickerview.PickerView.Builder()
                .setOnPickerSetListener(this)
                .setConfirmText("完成")
                .setTitleText("请选择生日")
                .setHeaderText("请选择生日")
                .setSingleChoiceTitle("单日选择")
                .setMultiChoiceTitle("多日选择")
                .setHighlighted(false)
                .setBarColor(Color.parseColor("#FFFFFF"))
                .setSelectedDate(date.getTime())
                .setCyclic(false)
                .setPickerMode(com.jzxiang.pickerview.data.PickerMode.YEAR_MONTH_DAY)
                .build();

        // Both requests go out together and the replies can come in either order; each handler
        // touches only its own layout.
        MemberManager.getInstance().getMemberTagList(app.getAccount().getSessionId());
        CashierManager.getInstance().getMemberLevelList(app.getAccount().getSessionId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberTagListEvent event) {
        if (event.status != 0) {
            return;
        }
        // Cleared before filling, so a repeated reply replaces the tags instead of appending them;
        // earlier tag choices are lost.
        flowlayout.removeAllViews();
        tagViews.clear();
        for (GetMemberTagListResponse.DataBean bean : event.response.getData()) {
            View v = LayoutInflater.from(this).inflate(R.layout.member_tag_item_layout, flowlayout, false);
            BoraxRoundButton button = (BoraxRoundButton) v.findViewById(R.id.tag_bt);
            button.setText(bean.getTagName());
            button.setBg_color(Color.parseColor(bean.getColor()));
            // The tag id rides on the view and is read back in submitMember.
            v.setTag(bean.getId());
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap flips the selection and shows or hides the check mark to match.
                    v.setSelected(!v.isSelected());
                    v.findViewById(R.id.checked_rl).setVisibility(v.isSelected() ? View.VISIBLE : View.INVISIBLE);
                }
            });
            tagViews.add(v);
            flowlayout.addView(v);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberLevelListEvent event) {
        if (event.status != 0) {
            return;
        }
        // The level list is replaced by the new reply.
        levels = event.response.getData();
        bottomLevelTitleTv.setText("选择会员等级");
        levelFlowlayout.removeAllViews();
        levelViews.clear();
        for (int i = 0; i < levels.size(); i++) {
            final GetMemberLevelListResponse.DataBean l = levels.get(i);
            View v = LayoutInflater.from(this).inflate(R.layout.shopping_car_waiter_item, levelFlowlayout, false);
            ((TextView) v.findViewById(R.id.name_tv)).setText(l.getLevelName());
            // A final copy of i for the listener, which needs the index to deselect this view
            // later.
            final int position = i;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps a single choice: the previously chosen view is deselected through its
                    // index.
                    if (selectedLevelPos != -1) {
                        levelViews.get(selectedLevelPos).setSelected(false);
                    }
                    v.setSelected(true);
                    selectedLevelPos = position;
                    gradeTv.setText(l.getLevelName());
                    // The label and id are set at tap time; the confirm button only hides the
                    // sheet.
                    gradeId = l.getId();
                }
            });
            levelFlowlayout.addView(v);
            levelViews.add(v);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostAddMemberEvent event) {
        hideLoading();
        // Cleared on every reply, so the user can try again after a refusal.
        saving = false;
        // A refusal was already shown by the listener (the server's message).
        if (event.status == 0) {
            showToast("会员添加成功");
            // Success closes the form the same way the back button does.
            onBackPressed();
        }
    }

    /**
     * title is listed but has no case below, so a tap on it does nothing.
     */
    @OnClick({R.id.back, R.id.title, R.id.finish, R.id.man_tv, R.id.woman_tv, R.id.birthday_ll,
            R.id.grade_ll, R.id.level_close_iv, R.id.level_confirm_tv, R.id.bottom_level_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.finish:
                submitMember();
                break;
            case R.id.man_tv:
                manTv.setSelected(true);
                womanTv.setSelected(false);
                gender = "1";
                break;
            case R.id.woman_tv:
                manTv.setSelected(false);
                womanTv.setSelected(true);
                gender = "2";
                break;
            case R.id.birthday_ll:
                birthdayPicker.show(getSupportFragmentManager(), "birthday");
                break;
            case R.id.grade_ll:
                // Opens the level sheet; the levels in it come from the level reply.
                bottomLevelRl.setVisibility(View.VISIBLE);
                break;
            case R.id.level_close_iv:
            case R.id.level_confirm_tv:
            case R.id.bottom_level_rl:
                // Close, confirm and the sheet's own area all hide it, and the level already
                // tapped stays chosen.
                bottomLevelRl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The checks run in order: phone, then name, then gender. Only the first missing field is
     * reported, and the saving check comes after them.
     */
    private void submitMember() {
        String mobile = phoneEt.getText().toString().trim();
        String memberName = nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(memberName)) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(gender)) {
            showToast("请选择性别");
            return;
        }
        if (saving) {
            return;
        }

        // Chosen tag ids are joined with commas: tags 3 and 7 give "3,7", and no choice gives "".
        String tagIds = "";
        for (View v : tagViews) {
            if (v.isSelected()) {
                // v.getTag() is turned into a string by concatenation.
                tagIds += (tagIds.isEmpty() ? "" : ",") + v.getTag();
            }
        }

        saving = true;
        showLoading();
        // The birthday is whatever birthdayTv shows, and the level is gradeId or "".
        if (!MemberManager.getInstance().postAddMember(app.getAccount().getSessionId(), memberName,
                cardNumEt.getText().toString().trim(), mobile, remarkEt.getText().toString(),
                nicknameEt.getText().toString(), gender, birthdayTv.getText().toString(),
                gradeId == null ? "" : gradeId, tagIds)) {
            // No network: nothing was sent and no event will come.
            saving = false;
            // Without this reset, saving would stay true and block every later submit.
            hideLoading();
        }
    }

    @Override
    public void onDateSelected(com.jzxiang.pickerview.PickerView pickerView, boolean isRange, long millseconds, long millseconds2, String dateStr, String end) {
        birthdayTv.setText(dateStr);
    }
}

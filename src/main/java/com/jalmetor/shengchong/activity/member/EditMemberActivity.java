/*
 * Edit screen for one member record, which is passed in through the launching intent. It shows the
 * member's current fields and lets the user change name, nickname, gender, birthday, level and
 * tags. loadOptions requests the tag and level lists, and the results arrive as EventBus events
 * handled on the main thread. Those handlers build the tag chips and level choices and preselect
 * the member's current ones. Saving is chained: finish posts the member update, its success event
 * sends the tag update, and only the tag update's success closes the screen.
 */
package com.jalmetor.shengchong.activity.member;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.jalmetor.shengchong.network.member.MemberDetailGetResponse;
import com.jalmetor.shengchong.network.member.MemberManager;
import com.jalmetor.shengchong.network.member.PostUpdateMemberEvent;
import com.jalmetor.shengchong.network.member.PostUpdateMemberTagEvent;
import com.jalmetor.shengchong.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditMemberActivity extends BaseActivity implements com.jzxiang.pickerview.listener.OnPickerSetListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.title_bar_rl)
    RelativeLayout titleBarRl;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.card_num_tv)
    TextView cardNumTv;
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

    /**
     * The member being edited, read from the intent in onCreate; its id keys both update requests,
     * and its tag list and level name drive preselection.
     */
    MemberDetailGetResponse.DataBean member;
    /**
     * The level id sent with the update. It stays null unless the level list contains the member's
     * current level name or the user picks a level.
     */
    String gradeId;
    com.jzxiang.pickerview.PickerView birthdayPicker;

    List<GetMemberTagListResponse.DataBean> tags = new ArrayList<>();
    /**
     * Matches tags by index. Each view's selected flag is the only record of which tags are
     * chosen, and its view tag holds the tag id that submitMemberTags reads.
     */
    List<View> tagViews = new ArrayList<>();

    List<GetMemberLevelListResponse.DataBean> levels = new ArrayList<>();
    /**
     * Index into levelViews of the highlighted level, or -1 when none is highlighted, so the click
     * handler knows which earlier view to unselect.
     */
    int selectedLevelPos = -1;
    List<View> levelViews = new ArrayList<>();

    /**
     * Gender code sent on save: "1" for the man option, "2" for the woman option; an empty value
     * blocks submitMember.
     */
    String gender = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_member);

        ButterKnife.bind(this);

        // Registered before bindMemberInfo starts the list requests, so their response events have
        // a subscriber.
        EventBus.getDefault().register(this);

        // Expects a Bundle extra named data that holds the serialized member under the same key.
        member = (MemberDetailGetResponse.DataBean) getIntent().getBundleExtra("data").getSerializable("data");

        bindMemberInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberTagListEvent response) {

        // Every handler here treats status 0 as success and shows errorMessage otherwise.
        if (response.status == 0) {
            tags = response.response.getData();

            for (int i = 0; i < tags.size(); i++) {
                GetMemberTagListResponse.DataBean bean = tags.get(i);
                // Inflated with attachToRoot false so the view can be filled in and tagged before
                // it is added to the flow layout.
                View v = LayoutInflater.from(this).inflate(R.layout.member_tag_item_layout, flowlayout, false);
                BoraxRoundButton boraxRoundButton = (BoraxRoundButton) v.findViewById(R.id.tag_bt);
                boraxRoundButton.setText(bean.getTagName());
                // Color.parseColor throws IllegalArgumentException if the color string is not in a
                // format it recognises.
                boraxRoundButton.setBg_color(Color.parseColor(bean.getColor()));
                // This id is what submitMemberTags joins, so the ids in the request follow display
                // order.
                v.setTag(bean.getId());

                final int position = i;
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View clicked = tagViews.get(position);
                        View checkedRl = clicked.findViewById(R.id.checked_rl);

                        // Toggles the selected flag and the check overlay together; the flag, not
                        // the overlay, decides what gets submitted.
                        if (v.isSelected()) {

                            checkedRl.setVisibility(View.INVISIBLE);
                            clicked.setSelected(false);
                        } else {
                            checkedRl.setVisibility(View.VISIBLE);
                            clicked.setSelected(true);
                        }
                    }
                });

                tagViews.add(v);
                flowlayout.addView(v);

                // Pre-select the tags the member already has
                for (MemberDetailGetResponse.DataBean.TagListBean tb : member.getTagList()) {
                    if (tb.getId().equals(bean.getId())) {
                        View sv = tagViews.get(i);
                        View rView = sv.findViewById(R.id.checked_rl);
                        rView.setVisibility(View.VISIBLE);
                        sv.setSelected(true);
                    }
                }
            }

        } else {
            showToast(response.errorMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberLevelListEvent response) {
        // hideLoading runs before the status check so the loading state ends on both success and
        // failure.
        hideLoading();

        if (response.status == 0) {
            levels = response.response.getData();
            showLevels();
        } else {
            showToast(response.errorMessage);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostUpdateMemberEvent response) {

        if (response.status == 0) {
            // Tags are sent only after the member update succeeds; on failure the tag request is
            // never made.
            submitMemberTags();
        } else {
            showToast(response.errorMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostUpdateMemberTagEvent response) {
        hideLoading();

        if (response.status == 0) {
            showToast("会员信息修改成功");
            // On success the screen closes through the normal back path.
            onBackPressed();

        } else {
            showToast(response.errorMessage);
        }
    }

    private void bindMemberInfo(){
        title.setText("编辑会员");
        finish.setText("完成");

        phoneTv.setText(member.getMobile());
        cardNumTv.setText(member.getCardId());
        nameEt.setText(member.getMemberName());
        nicknameEt.setText(member.getNick());

        // Only "1" and "2" highlight an option. Any other value stays in gender and is submitted
        // unchanged unless the user taps an option.
        gender = member.getSex();
        if (gender.equals("1")) {
            manTv.setSelected(true);
        } else if (gender.equals("2")) {
            womanTv.setSelected(true);
        }

        birthdayTv.setText(member.getBirthday());
        remarkEt.setText(member.getRemark());

        // The picker opens on a fixed default date, not the member's stored birthday; a chosen
        // date reaches the form only through onDateSelected.
        Date date = DateUtils.parseDate("1990-01-01");

        birthdayPicker = new com.jzxiang.pickerview.PickerView.Builder()
                .setOnPickerSetListener(this)
                .setConfirmText("完成")
                .setTitleText("请选择生日")
                .setHeaderText("多日统计查询")
                .setSingleChoiceTitle("单日选择")
                .setMultiChoiceTitle("多日选择")
                .setHighlighted(false)
                .setBarColor(Color.parseColor("#FFFFFF"))
                .setHighlighted(false)
                .setSelectedDate(date.getTime())
                .setCyclic(false)
                .setPickerMode(com.jzxiang.pickerview.data.PickerMode.YEAR_MONTH_DAY)
                .build();

        // Called after member is bound because both result handlers compare against member.
        loadOptions();
    }

    private void loadOptions() {
        MemberManager.getInstance().getMemberTagList(app.getAccount().getSessionId());
        CashierManager.getInstance().getMemberLevelList(app.getAccount().getSessionId());
    }

    private void showLevels() {

        bottomLevelTitleTv.setText("选择会员等级");

        // Removes earlier level views so a repeated level event does not add duplicates to the
        // panel.
        levelFlowlayout.removeAllViews();

        for (int i = 0; i< levels.size(); i++) {
            GetMemberLevelListResponse.DataBean l = levels.get(i);
            View v = LayoutInflater.from(this).inflate(R.layout.shopping_car_waiter_item, levelFlowlayout, false);
            TextView nameTv = (TextView) v.findViewById(R.id.name_tv);
            nameTv.setText(l.getLevelName());
            final int position = i;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unselects the previous choice so at most one level is highlighted. For
                    // example, with levels A, B, C and B at position 1 selected, tapping C
                    // unselects levelViews[1], selects C and sets selectedLevelPos to 2.
                    if (selectedLevelPos != -1) {
                        levelViews.get(selectedLevelPos).setSelected(false);
                    }
                    v.setSelected(true);
                    selectedLevelPos = position;

                    // Picking a level updates the form at once; the confirm and close buttons only
                    // hide the panel.
                    gradeTv.setText(l.getLevelName());
                    gradeId = l.getId();

                }
            });

            // Preselection matches by display name, not id. The matching entry's id becomes
            // gradeId, so saving without changes keeps the member's level.
            if (member.getLevelName().equals(l.getLevelName())) {
                v.setSelected(true);
                selectedLevelPos = i;

                gradeTv.setText(l.getLevelName());
                gradeId = l.getId();
            }

            levelFlowlayout.addView(v);
            levelViews.add(v);
        }
    }

    /**
     * bottom_level_rl is listed but has no case in the switch, so a tap on it is consumed with no
     * further action.
     */
    @OnClick({R.id.back, R.id.finish, R.id.man_tv, R.id.woman_tv,
            R.id.birthday_ll, R.id.grade_ll, R.id.level_close_iv,
            R.id.level_confirm_tv, R.id.bottom_level_rl})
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
                // Shows the picker built in bindMemberInfo as a dialog under the tag type1.
                birthdayPicker.show(getSupportFragmentManager(), "type1");
                break;

            case R.id.grade_ll:
                bottomLevelRl.setVisibility(View.VISIBLE);
                break;
            case R.id.level_close_iv:
                bottomLevelRl.setVisibility(View.GONE);
                break;
            case R.id.level_confirm_tv:
                bottomLevelRl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Mobile and card number come from text views filled by bindMemberInfo and are resent as
     * displayed; only name and gender are checked before the request.
     */
    private void submitMember() {
        String mobile = phoneTv.getText().toString();
        String cardId = cardNumTv.getText().toString();
        String memberName = nameEt.getText().toString();
        if (TextUtils.isEmpty(memberName)) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(gender)) {
            showToast("请选择性别");
            return;
        }

        // The birthday is sent as the shown text, either from the member record or from the
        // picker's dateStr.
        MemberManager.getInstance().postUpdateMember(app.getAccount().getSessionId(), member.getId(),
                mobile, cardId, memberName, nicknameEt.getText().toString(),
                gender, "", birthdayTv.getText().toString(), gradeId, "1", remarkEt.getText().toString());

    }

    private void submitMemberTags() {

        // Comma-separated ids of the selected tags
        String tagIds = "";
        for (int i = 0; i < tagViews.size(); i++) {
            View tv = tagViews.get(i);
            if (tv.isSelected()) {
                tagIds += tv.getTag() + ",";
            }
        }

        if (!TextUtils.isEmpty(tagIds)) {
            tagIds = tagIds.substring(0, tagIds.length() - 1);
        }

        MemberManager.getInstance().postUpdateMemberTag(app.getAccount().getSessionId(), member.getId(), tagIds);

    }

    @Override
    public void onDateSelected(com.jzxiang.pickerview.PickerView pickerView, boolean isRange, long millseconds, long millseconds2, String dateStr, String end) {
        // Only the formatted start date is used; the range flag, the end string and both
        // millisecond values are ignored.
        birthdayTv.setText(dateStr);
    }
}

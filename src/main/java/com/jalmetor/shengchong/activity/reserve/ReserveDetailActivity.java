/*
 * Shows one reservation, fetched by the id passed in the launching intent, and lets the user
 * change its status, edit, cancel or delete it, open the member's page or dial the member. Every
 * resume sends a detail request to ReserveManager. The answer arrives as a GetReserveDetailEvent
 * on the main thread, which fills the views, picks the status badge and status button, and
 * rebuilds the option list and bottom popup. Status change, cancel and delete also go through
 * ReserveManager. Their success events set result code 999 and close the screen, so the screen
 * that opened it can tell something changed.
 */
package com.jalmetor.shengchong.activity.reserve;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.activity.member.MemberDetailActivity;
import com.jalmetor.shengchong.custom.FlowLayout;
import com.jalmetor.shengchong.custom.spinner.BottomSpinnerPopup;
import com.jalmetor.shengchong.custom.spinner.adapter.OptionSpinnerAdapter;
import com.jalmetor.shengchong.custom.spinner.model.SpinnerOption;
import com.jalmetor.shengchong.network.reserve.CancelReserveEvent;
import com.jalmetor.shengchong.network.reserve.ChangeReStatusEvent;
import com.jalmetor.shengchong.network.reserve.DeleteReserveEvent;
import com.jalmetor.shengchong.network.reserve.GetReserveDetailEvent;
import com.jalmetor.shengchong.network.reserve.GetReserveDetailResponse;
import com.jalmetor.shengchong.network.reserve.ReserveManager;
import com.jalmetor.shengchong.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReserveDetailActivity extends BaseActivity {

    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.unconfirm)
    TextView unconfirm;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.refused)
    TextView refused;
    @BindView(R.id.canceled)
    TextView canceled;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.server)
    TextView server;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.call)
    TextView call;
    @BindView(R.id.option)
    TextView option;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.bottomll)
    LinearLayout bottomll;
    @BindView(R.id.spinner_bg)
    View spinnerBg;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.user_rl)
    RelativeLayout userRl;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.finished)
    TextView finished;
    @BindView(R.id.arrived)
    TextView arrived;


    /**
     * Read once from the "reserveId" intent extra in onCreate and sent with every request this
     * screen makes.
     */
    private String reserveId;
    private String reserveStatus;
    // status sent to the server when the status button is clicked
    private String nextStatus;
    /**
     * Both are copied from the latest detail response: mobile feeds the dial intent and memberId
     * is the "id" extra for the member screen.
     */
    private String mobile;
    private String memberId;

    /**
     * Rebuilt on each detail response and handed to the adapter as the same list, so a popup
     * position indexes straight into it.
     */
    private List<SpinnerOption> spinnerOptions;
    /**
     * Null until the first successful detail response, which is why the option click checks it
     * before showing.
     */
    private BottomSpinnerPopup spinnerPopup;
    /**
     * Latest response data, passed as a serializable extra to the edit screen.
     */
    GetReserveDetailResponse.DataBean reserveDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_detail);
        ButterKnife.bind(this);

        // Registered for the activity's whole life, not only while visible, so responses that
        // arrive while paused still update the views; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        reserveId = getIntent().getStringExtra("reserveId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the screen show fresh data after coming back from the
        // edit or member screens.
        refreshView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetReserveDetailEvent event) {
        // A non-zero status is ignored, so the views keep whatever an earlier response put there.
        if (event.status == 0) {
            // A fresh list per response stops options from an earlier load from piling up.
            spinnerOptions = new ArrayList<>();

            reserveDetail = event.response.getData();
            memberId = reserveDetail.getMemberId() + "";

            name.setText(reserveDetail.getRealName());
            phone.setText(reserveDetail.getMobile());
            mobile = reserveDetail.getMobile();

            // The date is the text before the first space of the begin time.
            date.setText(reserveDetail.getBeginTime().split(" ")[0]);
            String beginTime = reserveDetail.getBeginTime().split(" ")[1];
            // Drops the seconds: "09:30:00" becomes "09:30", and with an end of "11:00:00" the
            // time shows "09:30~11:00". A value with no space throws at [1], and one with no colon
            // throws in substring.
            beginTime = beginTime.substring(0, beginTime.lastIndexOf(":"));
            String endTime = reserveDetail.getEndTime().split(" ")[1];
            endTime = endTime.substring(0, endTime.lastIndexOf(":"));
            time.setText(beginTime + "~" + endTime);
            server.setText(reserveDetail.getUserInfo());
            note.setText(reserveDetail.getRemark());

            reserveStatus = reserveDetail.getReserveStatus();
            // All badges are hidden first and each check below is independent, so a status code
            // matching none leaves every badge hidden and the option list empty.
            arrived.setVisibility(View.GONE);
            canceled.setVisibility(View.GONE);
            confirm.setVisibility(View.GONE);
            finished.setVisibility(View.GONE);
            refused.setVisibility(View.GONE);
            unconfirm.setVisibility(View.GONE);
            // The four final states show their badge, make the status button inert and offer only
            // option value 2, the delete.
            if (reserveStatus.equals("S_YYZT_YDD")) {
                arrived.setVisibility(View.VISIBLE);
                status.setText("已到店");
                status.setClickable(false);
                spinnerOptions.add(new SpinnerOption("删除预约", 2));
            }
            if (reserveStatus.equals("S_YYZT_YQX") ){
                canceled.setVisibility(View.VISIBLE);
                status.setText("已取消");
                status.setClickable(false);
                spinnerOptions.add(new SpinnerOption("删除预约", 2));
            }
            // Only these two states get a clickable status button: S_YYZT_YQR advances to
            // S_YYZT_YDD and S_YYZT_DQR advances to S_YYZT_YQR. They also offer edit (0), cancel
            // (1) and delete (2).
            if (reserveStatus.equals("S_YYZT_YQR")) {
                confirm.setVisibility(View.VISIBLE);
                nextStatus = "S_YYZT_YDD";
                status.setText("确认到店");
                status.setClickable(true);
                spinnerOptions.add(new SpinnerOption("修改预约", 0));
                spinnerOptions.add(new SpinnerOption("取消预约", 1));
                spinnerOptions.add(new SpinnerOption("删除预约", 2));
            }
            if (reserveStatus.equals("S_YYZT_YWC")) {
                finished.setVisibility(View.VISIBLE);
                status.setText("已完成");
                status.setClickable(false);
                spinnerOptions.add(new SpinnerOption("删除预约", 2));
            }
            if (reserveStatus.equals("S_YYZT_YJJ")) {
                refused.setVisibility(View.VISIBLE);
                status.setText("已拒绝");
                status.setClickable(false);
                spinnerOptions.add(new SpinnerOption("删除预约", 2));
            }
            if (reserveStatus.equals("S_YYZT_DQR")) {
                unconfirm.setVisibility(View.VISIBLE);
                nextStatus = "S_YYZT_YQR";
                status.setText("待确认");
                status.setClickable(true);
                spinnerOptions.add(new SpinnerOption("修改预约", 0));
                spinnerOptions.add(new SpinnerOption("取消预约", 1));
                spinnerOptions.add(new SpinnerOption("删除预约", 2));
            }

            // Cleared before adding so that reloads on resume do not duplicate the tags.
            flowlayout.removeAllViews();
            // Each comma-separated part becomes one tag, so "a,b" gives two. An empty string still
            // gives one empty tag, because splitting "" returns a single empty element.
            addTags(reserveDetail.getGoodsInfo().split(","));
            // A new popup is built per response so it is bound to the list built above.
            setupSpinner();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeReStatusEvent event){
        // Only a non-error event with a successful response closes the screen with result 999. Any
        // other outcome is silently ignored and the screen stays open. The delete and cancel
        // handlers below follow the same rule.
        if (event.status == 0){
            if (event.response.isSuccessful()){
                showToast("状态修改成功");
                setResult(999);
                onBackPressed();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteReserveEvent event){
        if (event.status == 0){
            if (event.response.isSuccessful()){
                showToast("删除成功");
                setResult(999);
                onBackPressed();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CancelReserveEvent event){
        if (event.status == 0){
            if (event.response.isSuccessful()){
                showToast("取消成功");
                setResult(999);
                onBackPressed();
            }
        }
    }

    private void refreshView() {
        title.setText("预约详情");
        AppUtils.applyCustomFont(this, phone);
        AppUtils.applyCustomFont(this, date);
        AppUtils.applyCustomFont(this, time);

        requestReserveDetail();
    }

    private void requestReserveDetail() {
        // Asynchronous: the result comes back as the GetReserveDetailEvent handled above.
        ReserveManager.getInstance().getReserveDetail(app.getAccount().getSessionId(), reserveId);
    }

    /**
     * Wraps each tag's text in its own padded horizontal LinearLayout with the tag background and
     * white centered text, then appends it to the flow layout, which wraps tags onto new rows.
     */
    private void addTags(String[] tags) {
        for (int i = 0; i < tags.length; i++) {
            LinearLayout ll = new LinearLayout(this);
            // Padding is 15dp left and right and 5dp top and bottom, converted to pixels for this
            // screen's density.
            ll.setPadding(AppUtils.dp2px(this, 15), AppUtils.dp2px(this, 5), AppUtils.dp2px(this, 15), AppUtils.dp2px(this, 5));
            ll.setGravity(Gravity.CENTER);
            ll.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setBackgroundResource(R.drawable.reserve_tag_item);

            TextView tag = new TextView(this);
            tag.setText(tags[i]);
            tag.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tag.setGravity(Gravity.CENTER);
            tag.setTextColor(Color.parseColor("#FFFFFF"));
            ll.addView(tag);

            flowlayout.addView(ll);
        }
    }

    private void setupSpinner() {
        OptionSpinnerAdapter adapter = new OptionSpinnerAdapter(this, spinnerOptions);
        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Switches on the option's value, not its position, so the same action runs
                // wherever the option sits in the list.
                switch (spinnerOptions.get(position).getValue()){
                    case 0:
                        Intent intent = new Intent(ReserveDetailActivity.this, AddReserveActivity.class);
                        // The edit screen gets type 9 and the whole detail inside a Bundle stored
                        // under the "data" extra.
                        intent.putExtra("type", 9);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", reserveDetail);
                        intent.putExtra("data", bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                        break;
                    case 1:
                        ReserveManager.getInstance().cancelReserve(app.getAccount().getSessionId(), reserveId);
                        break;
                    case 2:
                        ReserveManager.getInstance().deleteReserve(app.getAccount().getSessionId(), reserveId);
                        break;
                    default:
                        break;
                }
                // Dismissing after any choice also fires the dismiss listener, which hides the
                // dimming background.
                spinnerPopup.dismiss();
            }
        };
        spinnerPopup = new BottomSpinnerPopup(this, adapter, itemClickListener);
        // PopupWindow needs a background drawable for outside-touchable to dismiss it when the
        // user taps outside.
        spinnerPopup.setBackgroundDrawable(new BitmapDrawable());
        spinnerPopup.setOutsideTouchable(true);
        spinnerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hides the dimming view that the option click shows together with the popup.
                spinnerBg.setVisibility(View.GONE);
            }
        });

    }

    @OnClick({R.id.back, R.id.user_rl, R.id.status, R.id.call, R.id.option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.user_rl:
                Intent intent = new Intent(this, MemberDetailActivity.class);
                intent.putExtra("id", memberId);
                startActivity(intent);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.status:
                // nextStatus stays null until a loaded detail is in one of the two advanceable
                // states, so a click before then sends nothing.
                if (nextStatus != null) {
                    ReserveManager.getInstance().changeReserveStatus(app.getAccount().getSessionId(), reserveId, nextStatus);
                }
                break;
            case R.id.call:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(callIntent);
                break;
            case R.id.option:
                // The popup only exists once a detail response has arrived, so a tap before that
                // does nothing.
                if (spinnerPopup == null) {
                    break;
                }
                // The popup takes the width of the bottom bar and is shown 310dp above its
                // drop-down position, so it rises above the bar. The dimming view is shown
                // together with it.
                spinnerPopup.setWidth(bottomll.getWidth());
                spinnerPopup.showAsDropDown(bottomll, 0, -AppUtils.dp2px(this, 310));
                spinnerBg.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}

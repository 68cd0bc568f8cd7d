/*
 * Shows one member's profile, pet tags and paged order history for the member id passed as the
 * "id" extra. onCreate binds views and registers on EventBus before init sends the detail request
 * and the first order-page request; the replies come back as events handled on the main thread.
 * The detail handler fills the header and rebuilds the tag row from memberData, while the order
 * handler appends rows and switches pull-up loading on or off. pageNo is shared by the pull
 * handlers and the order handler, and resumed decides whether an order reply is applied at all.
 */
package com.jalmetor.shengchong.activity.member;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.MemberDetailAdapter;
import com.jalmetor.shengchong.custom.FlowLayout;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.network.member.GetMemberOrderEvent;
import com.jalmetor.shengchong.network.member.MemberDetailGetEvent;
import com.jalmetor.shengchong.network.member.MemberDetailGetResponse;
import com.jalmetor.shengchong.network.member.MemberManager;
import com.jalmetor.shengchong.network.member.PostUpdateMemberTagEvent;
import com.jalmetor.shengchong.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员详情
 */
public class MemberDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.member_ll)
    LinearLayout memberLl;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.num3)
    TextView num3;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.num4)
    TextView num4;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    /**
     * Created in initListView, which init runs before the first order request, so it exists when
     * replies arrive.
     */
    MemberDetailAdapter adapter;

    private String memberId;
    /**
     * One-based page sent with each order request: raised before a load-more and lowered again
     * when that page is not applied.
     */
    private int pageNo = 1;

    /**
     * Starts true because init requests orders before onResume runs; false between onPause and
     * onResume, when order replies are dropped.
     */
    private boolean resumed = true;

    /**
     * Payload of the latest successful detail reply, null until one arrives; the tag row, pet
     * clicks and the member_ll click all read it at the moment they run.
     */
    MemberDetailGetResponse.DataBean memberData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_detail);
        ButterKnife.bind(this);
        // Registered before init sends its requests, and only unregistered in onDestroy, so
        // replies also arrive while this screen is paused.
        EventBus.getDefault().register(this);

        memberId = getIntent().getStringExtra("id");

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MemberDetailGetEvent event) {
        if (event.status == 0) {
            if (!TextUtils.isEmpty(event.response.getData().getHeadImage())) {
                // The URL is the account's pUrl prefix joined with the relative head image path;
                // an empty path skips the load and keeps the current image.
                Glide.with(this).load(app.getAccount().getpUrl() + event.response.getData().getHeadImage())
                        .placeholder(R.drawable.avatar)
                        .dontAnimate().into(avatar);
            }

            memberData = event.response.getData();
            name.setText(memberData.getMemberName());
            phone.setText(memberData.getMobile());
            // The counters are turned into text by appending an empty string.
            num1.setText(memberData.getBalance() + "");
            num2.setText(memberData.getTimesCardCnt() + "");
            num3.setText(memberData.getLeftPoint() + "");
            num4.setText(memberData.getCouponCnt() + "");
            flowlayout.setVisibility(View.GONE);
            refreshPetTags();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetMemberOrderEvent event) {
        // Stops the pull indicator for every reply, applied or not, so a failed or dropped page
        // never leaves the spinner running.
        ptrframe.refreshComplete();
        // A page that was not shown is requested again on the next load-more.
        if ((!resumed || event.status != 0) && pageNo > 1) {
            // For example, a load-more raises pageNo to 3; if that reply fails it drops back to 2
            // and the next pull asks for 3 again. Page 1 is never lowered.
            pageNo--;
        }
        if (resumed) {
            if (event.status == 0) {
                adapter.addOrders(event.response.getList());

                // A last page leaves only pull-down refresh; otherwise pull-up for the next page
                // is enabled as well.
                if (!event.response.isHasMore()) {
                    ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
                } else {
                    ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostUpdateMemberTagEvent event) {
        if (event.status == 0) {
            // Reloads the detail so the header and tag row are rebuilt from the updated member.
            MemberManager.getInstance()
                    .memberDetailGet(memberId, app.getAccount().getSessionId());
        }
    }

    private void init() {
        AppUtils.applyCustomFont(this, phone);
        AppUtils.applyCustomFont(this, num1);
        AppUtils.applyCustomFont(this, num2);
        AppUtils.applyCustomFont(this, num3);
        AppUtils.applyCustomFont(this, num4);

        initListView();

        // The detail and the first order page are requested back to back; neither handler depends
        // on the other arriving first.
        MemberManager.getInstance().memberDetailGet(memberId, app.getAccount().getSessionId());

        loadOrders();
    }

    private void loadOrders() {
        // Argument order here is session, member, page, unlike memberDetailGet, which takes member
        // then session.
        MemberManager.getInstance().getMemberOrder(app.getAccount().getSessionId(), memberId, "" + pageNo);
    }

    private void initListView() {
        ptrframe.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pageNo++;
                loadOrders();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Rows are cleared before the request, so a failed refresh leaves the list empty
                // until the next pull.
                ptrframe.setMode(PtrFrameLayout.Mode.BOTH);
                adapter.clearOrders();
                pageNo = 1;
                loadOrders();
            }
        });

        // Inflated without a parent and added before setAdapter, the order older ListView versions
        // require; it takes list position 0.
        View header = LayoutInflater.from(this).inflate(R.layout.member_detail_header, null);
        listview.addHeaderView(header);
        adapter = new MemberDetailAdapter(this);
        listview.setAdapter(adapter);
    }

    private void refreshPetTags() {
        flowlayout.setVisibility(View.VISIBLE);
        // Clearing first keeps repeated detail replies from stacking duplicate tags.
        flowlayout.removeAllViews();

        // A null list leaves the row empty; an empty list pins its height to 40dp so the header
        // keeps its space.
        if (memberData.getPetTableList() != null) {
            if (memberData.getPetTableList().size() == 0) {
                ViewGroup.LayoutParams lp = flowlayout.getLayoutParams();
                lp.height = AppUtils.dp2px(this, 40.0F);
                flowlayout.setLayoutParams(lp);
            } else {
                for (int i = 0; i < memberData.getPetTableList().size(); i++) {
                    // Each tag is a padded horizontal LinearLayout with the pet_tag_item
                    // background holding one centred white TextView.
                    LinearLayout pet = new LinearLayout(this);
                    pet.setPadding(AppUtils.dp2px(this, 5.0F), AppUtils.dp2px(this, 2.0F),
                            AppUtils.dp2px(this, 5.0F), AppUtils.dp2px(this, 2.0F));
                    pet.setGravity(Gravity.CENTER);
                    pet.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    pet.setOrientation(LinearLayout.HORIZONTAL);
                    pet.setBackgroundResource(R.drawable.pet_tag_item);

                    TextView tv = new TextView(this);
                    tv.setText(memberData.getPetTableList().get(i).getPetName());
                    tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextColor(Color.parseColor("#FFFFFF"));

                    pet.addView(tv);

                    // The index is captured, but the pet is looked up in memberData only when
                    // tapped; memberData changes only together with a rebuild of the tags, so
                    // index and list stay matched.
                    final int position = i;
                    pet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(MemberDetailActivity.this, PetInfoActivity.class);
                            intent.putExtra("id", memberData.getPetTableList().get(position).getPetId() + "");
                            startActivity(intent);
                            overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                        }
                    });

                    flowlayout.addView(pet);
                }
            }
        }
    }


    /**
     * All six bound views share this handler and are told apart by id. A tap on the tag row
     * itself does nothing.
     */
    @OnClick({R.id.back, R.id.member_ll, R.id.flowlayout, R.id.rl1, R.id.rl3, R.id.rl4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.member_ll:
                // memberData goes into a Bundle under "data", and that Bundle is itself the "data"
                // extra, so the editor must unwrap both levels; before the first detail reply it
                // carries null.
                Intent intent = new Intent(this, EditMemberActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", memberData);
                intent.putExtra("data", bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.rl1:
                startActivity(new Intent(this, MemberInfoActivity.class).putExtra("id", memberId));
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.rl3:
                startActivity(new Intent(this, CouponListActivity.class).putExtra("id", memberId));
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.rl4:
                startActivity(new Intent(this, CardListActivity.class).putExtra("id", memberId));
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.flowlayout:
                break;
        }
    }
}

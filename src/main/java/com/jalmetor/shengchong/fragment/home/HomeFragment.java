/*
 * Shows the shop home screen: avatar, shop name, three counters, an app grid and a three-page
 * income pager. All data arrives as EventBus events. onCreateView binds views, registers the
 * fragment and asks for the app list. Each onResume asks for the counters and starts an income
 * chain of three requests: today, then this month, then this year. The step field drives that
 * chain: each income reply stores one total, moves step on and sends the next request, and the
 * third reply builds the pager. PetMainBean.userType decides which endpoint is called and so which
 * reply event arrives: 2 means detail, anything else means commission.
 */
package com.jalmetor.shengchong.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.home.CommissionActivity;
import com.jalmetor.shengchong.activity.home.DetailActivity;
import com.jalmetor.shengchong.activity.home.TodayOrderSelectActivity;
import com.jalmetor.shengchong.activity.home.TodayWorkActivity;
import com.jalmetor.shengchong.activity.home.TomorrowReserveActivity;
import com.jalmetor.shengchong.activity.reserve.AddReserveActivity;
import com.jalmetor.shengchong.adapter.HomeGridViewAdapter;
import com.jalmetor.shengchong.adapter.TriplePagerAdapter;
import com.jalmetor.shengchong.entity.AppItem;
import com.jalmetor.shengchong.entity.PetMainBean;
import com.jalmetor.shengchong.events.RefreshUserPhotoEvent;
import com.jalmetor.shengchong.fragment.BaseFragment;
import com.jalmetor.shengchong.network.app.AppListGetEvent;
import com.jalmetor.shengchong.network.app.AppManager;
import com.jalmetor.shengchong.network.home.GetCommissionEvent;
import com.jalmetor.shengchong.network.home.GetDetailEvent;
import com.jalmetor.shengchong.network.home.HomeManager;
import com.jalmetor.shengchong.network.home.OnloadEvent;
import com.jalmetor.shengchong.utils.AppUtils;
import com.jalmetor.shengchong.utils.DateUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every subscriber writes to bound views, so it is registered with EventBus only while its view
 * exists, from onCreateView to onDestroyView.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.today_work_num)
    TextView todayWorkNum;
    @BindView(R.id.today_work_ll)
    LinearLayout todayWorkLl;
    @BindView(R.id.tomorrow_num)
    TextView tomorrowNum;
    @BindView(R.id.tomorrow_ll)
    LinearLayout tomorrowLl;
    @BindView(R.id.today_order_num)
    TextView todayOrderNum;
    @BindView(R.id.today_order_ll)
    LinearLayout todayOrderLl;
    @BindView(R.id.gridview)
    GridView gridview;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which sets every
     * bound view field back to null.
     */
    Unbinder unbinder;

    /**
     * Holds the three inflated income pages given to TriplePagerAdapter; setupViewPager replaces
     * it each time a chain finishes.
     */
    List<View> pageViews = new ArrayList<>();

    /**
     * Null until the first successful AppListGetEvent reply; setupGridView is only called from
     * that reply.
     */
    List<AppItem> appList;
    /**
     * Income totals for today, month and year. Each is written by one step of the chain and set to
     * 0.0 when the reply is null or the commission list is empty.
     */
    private double todayIncome;
    private double monthIncome;
    private double yearIncome;

    /**
     * The argument Bundle is empty, and nothing in this fragment reads arguments.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Binding must come before register and initView, because both the handlers and initView
        // use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        initView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        //load today jobs
        HomeManager.getInstance().onLoad(app.getAccount().getSessionId());
        // Resetting step makes the next income reply count as today's. Without it, a second resume
        // would leave step at 4 and all three handlers' branches would skip every reply.
        step = 1;
        String today = DateUtils.getToday();
        // Today is both start and end. loadData widens this to D 00:00:01 through D 23:59:59 for
        // today's date D.
        loadData(today, today);
    }

    /**
     * Only status 0 updates the counters; on any other status they keep their earlier text.
     * Appending "" turns each number into a string for setText.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnloadEvent event) {
        if (event.status == 0) {
            todayWorkNum.setText(event.response.getData().getTodayJobs() + "");
            tomorrowNum.setText(event.response.getData().getTomorrowReserves() + "");
            todayOrderNum.setText(event.response.getData().getTodayOrders() + "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppListGetEvent event) {
        if (event.status == 0) {
            if (event.response != null) {
                // With several map entries, the loop leaves appList holding the list of the last
                // entry iterated. With an empty map, appList keeps its earlier value and the grid
                // is rebuilt from it.
                Map<String, List<AppItem>> map = event.response.data;
                for (Map.Entry<String, List<AppItem>> temp : map.entrySet()) {
                    appList = temp.getValue();
                }
                setupGridView();
            }
        }
    }

    /**
     * Used when userType is 2, because loadData then calls getDetail. There is no status check: a
     * null response counts as 0.0, and once step passes 3 all replies are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetDetailEvent event) {
        // Step 1 is today's reply. It stores the total, then asks for the current month from its
        // first day to its last day.
        if (step == 1) {
            if (event.response != null) {
                todayIncome = event.response.getData().getFinanceIncome();
            } else {
                todayIncome = 0.0;
            }

            // step must move on before loadData, so the reply to the month request is read as the
            // month total.
            step++;
            loadData(DateUtils.formatDate(DateUtils.getMonthStart(new Date())), DateUtils.formatDate(DateUtils.getMonthEnd(new Date())));
        } else if (step == 2) {
            if (event.response != null) {
                monthIncome = event.response.getData().getFinanceIncome();
            } else {
                monthIncome = 0.0;
            }

            step++;
            String year = DateUtils.getCurrentYear();
            // For year Y this asks for Y-01-01 00:00:01 to Y-12-31 23:59:59, because loadData
            // adds the day-end time to the end date.
            loadData(year + "-01-01", year + "-12-31");
        } else if (step == 3) {
            if (event.response != null) {
                yearIncome = event.response.getData().getFinanceIncome();
            } else {
                yearIncome = 0.0;
            }
            // step becomes 4, so later detail or commission replies do nothing until onResume sets
            // it back to 1.
            step++;

            // The pager is built only after all three totals are set, so every page shows values
            // from this same chain.
            setupViewPager();
        }
    }

    /**
     * Used when userType is not 2, because loadData then calls getCommisson. The steps and
     * fallbacks follow the detail handler, but the total comes from the first list row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetCommissionEvent event) {
        if (step == 1) {
            if (event.response != null) {
                if (event.response.getList().size() == 0) {
                    todayIncome = 0.0;
                } else {
                    // Only row 0 is read. If the list holds two rows, the second row's commission
                    // is not shown.
                    todayIncome = event.response.getList().get(0).getAllCommission();
                }
            } else {
                todayIncome = 0.0;
            }

            step++;
            loadData(DateUtils.formatDate(DateUtils.getMonthStart(new Date())), DateUtils.formatDate(DateUtils.getMonthEnd(new Date())));
        } else if (step == 2) {
            if (event.response != null) {
                if (event.response.getList().size() == 0) {
                    monthIncome = 0.0;
                } else {
                    monthIncome = event.response.getList().get(0).getAllCommission();
                }
            } else {
                monthIncome = 0.0;
            }

            step++;
            String year = DateUtils.getCurrentYear();
            loadData(year + "-01-01", year + "-12-31");
        } else if (step == 3) {
            if (event.response != null) {
                if (event.response.getList().size() == 0) {
                    yearIncome = 0.0;
                } else {
                    yearIncome = event.response.getList().get(0).getAllCommission();
                }
            } else {
                yearIncome = 0.0;
            }

            step++;
            setupViewPager();
        }
    }

    /**
     * 1, 2 and 3 name the reply the chain expects next (today, month, year), and 4 means the chain
     * is done. Both income handlers share this field.
     */
    private int step = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUserPhotoEvent event) {
        // The image URL joins the account's pUrl and headImage. The avatar drawable is shown until
        // the load finishes, and dontAnimate skips the fade.
        Glide.with(getContext()).load(app.getAccount().getpUrl() + app.getAccount().getHeadImage()).placeholder(R.drawable.avatar).dontAnimate().into(avatar);
    }

    private void initView() {
        AppUtils.applyCustomFont(getContext(), todayOrderNum);
        AppUtils.applyCustomFont(getContext(), todayWorkNum);
        AppUtils.applyCustomFont(getContext(), tomorrowNum);

        // Same load as the photo-refresh handler, but tied to the fragment rather than its
        // context.
        Glide.with(this).load(app.getAccount().getpUrl() + app.getAccount().getHeadImage()).placeholder(R.drawable.avatar).dontAnimate().into(avatar);
        shopName.setText(app.getAccount().getShopName());
        // The reply comes back as AppListGetEvent, which fills the grid.
        AppManager.getInstance().appListGet("1.1.0", app.getAccount().getSessionId());
    }

    /**
     * Start and end are date strings. For example, start S and end E are sent as "S 00:00:01" and
     * "E 23:59:59", which covers both whole days.
     */
    private void loadData(String start, String end) {
        // getDetail sends no user id, while getCommisson also sends the account's user id as a
        // string.
        if (PetMainBean.userType == 2) {
            HomeManager.getInstance().getDetail(app.getAccount().getSessionId(), start + " 00:00:01", end + " 23:59:59");
        } else {
            HomeManager.getInstance().getCommisson(app.getAccount().getSessionId(), app.getAccount().getUserId() + "", start + " 00:00:01", end + " 23:59:59");
        }
    }

    private void setupViewPager() {
        // start from an empty page list so repeated loads do not append duplicate pages
        pageViews = new ArrayList<>();
        // Index 0, 1 and 2 give the today, month and year pages. Each page sets its own background
        // and marks only its own dot as selected.
        for (int i = 0; i < 3; i++) {

            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.home_viewpager_item, null);
            TextView title = (TextView) itemView.findViewById(R.id.title);
            TextView detail = (TextView) itemView.findViewById(R.id.detail);
            TextView moneyFirst = (TextView) itemView.findViewById(R.id.money_first);
            TextView moneySecond = (TextView) itemView.findViewById(R.id.money_second);
            ImageView bgImg = (ImageView) itemView.findViewById(R.id.bg_img);
            View dot1 = itemView.findViewById(R.id.dot_1);
            View dot2 = itemView.findViewById(R.id.dot_2);
            View dot3 = itemView.findViewById(R.id.dot_3);

            AppUtils.applyCustomFont(getContext(), moneyFirst);
            AppUtils.applyCustomFont(getContext(), moneySecond);
            double number = 0;
            switch (i) {
                case 0:
                    bgImg.setImageResource(R.drawable.home_bg_left);
                    dot1.setSelected(true);
                    dot2.setSelected(false);
                    dot3.setSelected(false);

                    // final so the click listener can capture it. The "type" extra is 1, 2 or 3,
                    // one more than the page index.
                    final Intent intent;
                    if (PetMainBean.userType == 2) {
                        title.setText("本日营业收入(元)");
                        intent = new Intent(getActivity(), DetailActivity.class);
                    } else {
                        title.setText("本日提成收入(元)");
                        intent = new Intent(getActivity(), CommissionActivity.class);
                    }

                    intent.putExtra("type", 1);
                    detail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                        }
                    });

                    // The one total is formatted twice, once into moneyFirst and once into
                    // moneySecond, and each view has the custom font applied above.
                    number = todayIncome;
                    String first = AppUtils.formatThousands(number);

                    String second = AppUtils.getDecimalSuffix(number);
                    moneyFirst.setText(first);
                    moneySecond.setText(second);
                    break;
                case 1:
                    bgImg.setImageResource(R.drawable.home_bg_mid);
                    dot1.setSelected(false);
                    dot2.setSelected(true);
                    dot3.setSelected(false);

                    final Intent intent2;
                    if (PetMainBean.userType == 2) {
                        title.setText("本月营业收入(元)");
                        intent2 = new Intent(getActivity(), DetailActivity.class);
                    } else {
                        title.setText("本月提成收入(元)");
                        intent2 = new Intent(getActivity(), CommissionActivity.class);
                    }
                    intent2.putExtra("type", 2);
                    detail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(intent2);
                            getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                        }
                    });

                    number = monthIncome;
                    String first_2 = AppUtils.formatThousands(number);

                    String second_2 = AppUtils.getDecimalSuffix(number);
                    moneyFirst.setText(first_2);
                    moneySecond.setText(second_2);
                    break;
                case 2:
                    bgImg.setImageResource(R.drawable.home_bg_right);
                    dot1.setSelected(false);
                    dot2.setSelected(false);
                    dot3.setSelected(true);

                    final Intent intent3;
                    if (PetMainBean.userType == 2) {
                        title.setText("本年营业收入(元)");
                        intent3 = new Intent(getActivity(), DetailActivity.class);
                    } else {
                        title.setText("本年提成收入(元)");
                        intent3 = new Intent(getActivity(), CommissionActivity.class);
                    }

                    intent3.putExtra("type", 3);
                    detail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(intent3);
                            getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                        }
                    });

                    number = yearIncome;
                    String first_3 = AppUtils.formatThousands(number);
                    String second_3 = AppUtils.getDecimalSuffix(number);
                    moneyFirst.setText(first_3);
                    moneySecond.setText(second_3);
                    break;
            }
            pageViews.add(itemView);
        }
        // A new adapter replaces any earlier one, so a finished chain on a later resume shows
        // fresh pages.
        TriplePagerAdapter adapter = new TriplePagerAdapter(getContext(), pageViews);
        viewpager.setAdapter(adapter);
    }

    private void setupGridView() {
        // appList comes straight from the last app-list reply and is not copied here.
        HomeGridViewAdapter adapter = new HomeGridViewAdapter(getContext(), appList);
        gridview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; both calls run on the main thread, so no MAIN-mode
        // handler can run between them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The binding class wires these four ids with debounced listeners that forward here.
     */
    @OnClick({R.id.add, R.id.today_order_ll, R.id.today_work_ll, R.id.tomorrow_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                startActivity(new Intent(getContext(), AddReserveActivity.class));
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.today_order_ll:
                Intent toToday = new Intent(getContext(), TodayOrderSelectActivity.class);
                // Passes the text the counter shows now. That text comes from the last successful
                // OnloadEvent, or the layout's own text if no reply has arrived yet.
                toToday.putExtra("order_num", todayOrderNum.getText().toString());
                startActivity(toToday);
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.today_work_ll:
                Intent intent = new Intent(getContext(), TodayWorkActivity.class);
                intent.putExtra("num", todayWorkNum.getText().toString());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
            case R.id.tomorrow_ll:
                startActivity(new Intent(getContext(), TomorrowReserveActivity.class));
                getActivity().overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
        }
    }
}

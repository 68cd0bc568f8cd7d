/*
 * Shows a reservation list filtered by date, server and status, with a week strip and a month
 * calendar for picking the date. initDates builds one flat list of dates running from last year
 * into next year. The week pager pages through that list seven at a time, and initDateViewPagers
 * cuts it at each change of month into one grid adapter per month page. Picking a date, server or
 * status updates reserveDate, serverId or statusId and calls loadReserveList. The server list, the
 * reservation list and the per-day reservation markers all arrive as EventBus events handled on
 * the main thread.
 */
package com.jalmetor.shengchong.activity.reserve;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.DateViewPagerGridAdapter;
import com.jalmetor.shengchong.adapter.RecyclerViewPagerAdapter;
import com.jalmetor.shengchong.adapter.ReserveListActivityAdapter;
import com.jalmetor.shengchong.adapter.ViewPagerAdapter;
import com.jalmetor.shengchong.custom.JalmetorPtrLayout;
import com.jalmetor.shengchong.custom.spinner.BottomSpinnerPopup;
import com.jalmetor.shengchong.custom.spinner.adapter.ServerSpinnerAdapter;
import com.jalmetor.shengchong.custom.spinner.adapter.StatusSpinnerAdapter;
import com.jalmetor.shengchong.entity.DateBean;
import com.jalmetor.shengchong.network.home.GetServerEvent;
import com.jalmetor.shengchong.network.home.GetServerListResponse;
import com.jalmetor.shengchong.network.home.HomeManager;
import com.jalmetor.shengchong.network.reserve.GetHasReserveEvent;
import com.jalmetor.shengchong.network.reserve.GetHasReserveResponse;
import com.jalmetor.shengchong.network.reserve.GetReserveEvent;
import com.jalmetor.shengchong.network.reserve.ReserveManager;
import com.jalmetor.shengchong.utils.AppUtils;
import com.jalmetor.shengchong.utils.DateUtils;
import com.jalmetor.shengchong.utils.ThreadUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReserveListActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.calendar)
    ImageView calendar;
    @BindView(R.id.titleLl)
    LinearLayout titleLl;
    @BindView(R.id.dateviewpager)
    ViewPager dateviewpager;
    @BindView(R.id.dateviewpagerLl)
    LinearLayout dateviewpagerLl;
    @BindView(R.id.dateTitleLl)
    LinearLayout dateTitleLl;
    RecyclerViewPagerAdapter pagerAdapter;
    @BindView(R.id.viewpager)
    RecyclerViewPager viewpager;
    @BindView(R.id.viewpagerLeft)
    ImageView viewpagerLeft;
    @BindView(R.id.viewpagerYear)
    TextView viewpagerYear;
    @BindView(R.id.viewpagerMonth)
    TextView viewpagerMonth;
    @BindView(R.id.viewpagerRight)
    ImageView viewpagerRight;
    @BindView(R.id.viewpagerLl)
    LinearLayout viewpagerLl;
    @BindView(R.id.dateviewpagertitle)
    RelativeLayout dateviewpagertitle;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.ptrframe)
    JalmetorPtrLayout ptrframe;
    @BindView(R.id.server)
    TextView server;
    @BindView(R.id.serverArrow)
    ImageView serverArrow;
    @BindView(R.id.bottomll)
    LinearLayout bottomll;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.statusArrow)
    ImageView statusArrow;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.titleRl)
    RelativeLayout titleRl;
    @BindView(R.id.dateLl)
    LinearLayout dateLl;
    ReserveListActivityAdapter listAdapter;
    int currentYear = 0;
    int currentMonth = 0;
    int currentDay = 0;
    /**
     * Loop index in the current-year pass of initDates at which todayPage is recorded; it comes
     * from DateUtils.getDayOfYear and is reset to 0 in January when above 50.
     */
    int todayIndex = 0;
    int daysInYear = 0;
    int prevYear = 0;
    int prevYearDays = 0;
    int prevYearStartIndex = 0;
    int nextYear = 0;
    int nextYearStartIndex = 0;
    /**
     * Page of the week pager that holds today; the today button scrolls back to it and
     * OnPageChanged handles it separately.
     */
    int todayPage = 0;
    DateBean selectedDate;
    /**
     * Flat date list behind both pagers: the week pager reads page p starting at index p * 7, and
     * the in-month cells of each month grid are these same objects, so flags set on them are seen
     * through both.
     */
    List<DateBean> dateList = new ArrayList<>();
    /**
     * Index in dateList where each run of one month begins; index 0 is always added for a
     * non-empty list because preMonth starts at 0.
     */
    List<Integer> monthStartIndexes = new ArrayList<>();
    /**
     * One grid adapter per month page, in the same order as the dateviewpager pages, so a page
     * position indexes this list directly.
     */
    List<DateViewPagerGridAdapter> monthAdapters = new ArrayList<>();
    int unusedCounter = 0;
    int displayedMonth = 0;
    private List<GetServerListResponse.DataBean> servers = new ArrayList<>();
    private BottomSpinnerPopup statusPopup;
    private BottomSpinnerPopup serverPopup;
    /**
     * Sent as-is to getReserveList; stays empty until a status is picked in the status popup.
     */
    private String statusId = "";
    /**
     * Stays empty until a server is picked, and is set back to empty when the picked entry has uid
     * 0.
     */
    private String serverId = "";
    private int page = 1;
    /**
     * Date sent to getReserveList, built as yyyy-MM-dd in onDateSelected; it starts as
     * DateUtils.getToday().
     */
    private String reserveDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_reserve);
        ButterKnife.bind(this);
        // Registered before init so the replies to the requests fired there reach the onEvent
        // handlers.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the handlers from touching views after the activity is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetServerEvent event) {
        // Ends the loading shown in init whatever the outcome; on failure the server button stays
        // unclickable.
        hideLoading();
        if (event.status == 0) {
            server.setClickable(true);
            servers = event.response.getData();
            // The list from the response is kept and gets an extra first entry, so popup position
            // p maps straight to servers.get(p) in initServerSpinner.
            servers.add(0, new GetServerListResponse.DataBean("全部"));
            // serverPopup is only created here, which is why init keeps the server button
            // unclickable until this point.
            initServerSpinner();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetReserveEvent event) {
        // Stops the pull-to-refresh indicator on every outcome; the list contents are only
        // replaced on success.
        ptrframe.refreshComplete();
        if (event.status == 0) {
            listAdapter.clearReserves();
            listAdapter.addReserves(event.response.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetHasReserveEvent event) {
        if (event.status == 0) {
            // Every mission flag is cleared first so markers from an earlier server filter do not
            // linger.
            for (DateViewPagerGridAdapter pagerAdapter : monthAdapters) {
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    pagerAdapter.getDate(i).setMission(false);
                }
                pagerAdapter.notifyDataSetChanged();
            }
            List<GetHasReserveResponse.DataBean.ReserveCntListBean> reserves = event.response.getData().getReserveCntList();
            for (GetHasReserveResponse.DataBean.ReserveCntListBean listBean : reserves) {
                String dateString = listBean.getReserveDay();
                // reserveDay is split on '-' into year, month and day; parseInt accepts leading
                // zeros, so "2024-03-07" gives 2024, 3 and 7.
                String[] ymd = dateString.split("-");
                int year = Integer.parseInt(ymd[0]);
                int month = Integer.parseInt(ymd[1]);
                int day = Integer.parseInt(ymd[2]);
                // Only in-month cells of that page can match, because its padding cells carry the
                // neighbouring month.
                int position = getDatePosition(year, month);
                DateViewPagerGridAdapter monthAdapter = monthAdapters.get(position);
                for (int i = 0; i < monthAdapter.getCount(); i++) {
                    DateBean dateBean = monthAdapter.getDate(i);
                    if (dateBean.getYear() == year && dateBean.getMonth() == month && dateBean.getDay() == day) {
                        dateBean.setMission(true);
                    }
                }
                monthAdapter.notifyDataSetChanged();
            }
        }

    }

    private void loadReserveList() {
        // The reply arrives as GetReserveEvent, whose handler replaces the whole list, so each
        // call reflects the current date, server and status together.
        ReserveManager.getInstance().getReserveList(reserveDate, serverId, statusId, app.getAccount().getSessionId());
    }

    private void init() {
        // Hidden again by the GetServerEvent handler.
        showLoading();
        reserveDate = DateUtils.getToday();
        ptrframe.setMode(PtrFrameLayout.Mode.REFRESH);
        // initViewPager calls initDates, which fills dateList and monthStartIndexes;
        // initDateViewPagers reads both, so this order is required.
        initViewPager();
        initDateViewPagers();
        server.setClickable(false);
        initServerList();
        // The mode set above enables refresh only, so onLoadMoreBegin is left empty.
        ptrframe.setPtrHandler(new in.srain.cube.views.ptr.PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadReserveList();
            }
        });
        // The adapter is created before the first loadReserveList so the GetReserveEvent reply has
        // somewhere to go.
        listAdapter = new ReserveListActivityAdapter(this);
        listview.setAdapter(listAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ReserveListActivity.this, ReserveDetailActivity.class);
                intent.putExtra("reserveId", "" + listAdapter.getReserve(position).getReserveId());
                // Started with request code 999; onActivityResult reloads the list when the result
                // code is 999.
                startActivityForResult(intent, 999);
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
            }
        });
        loadReserveList();
    }

    private void initServerList() {
        initStatusSpinner();
        HomeManager.getInstance().getServerList(app.getAccount().getSessionId(), "");
    }

    private void initStatusSpinner() {
        final StatusSpinnerAdapter adapter = new StatusSpinnerAdapter(this);
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A status pick replaces the filter and reloads the list immediately; the calendar
                // markers are not reloaded for it.
                statusId = adapter.getStatusAt(position).getId();
                loadReserveList();
                status.setText(adapter.getStatusAt(position).getName());
                statusPopup.dismiss();
            }
        };
        statusPopup = new BottomSpinnerPopup(this, adapter, listener);
        // A background drawable plus outside-touchable lets a tap outside close the popup, and the
        // dismiss listener then turns the arrow back down.
        statusPopup.setBackgroundDrawable(new BitmapDrawable());
        statusPopup.setOutsideTouchable(true);
        statusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                statusArrow.setImageResource(R.drawable.arrow_down);
            }
        });
    }

    private void initServerSpinner() {
        final ServerSpinnerAdapter adapter = new ServerSpinnerAdapter(this, servers);
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An entry with uid 0 clears the server filter by sending an empty serverId.
                if (servers.get(position).getUid() == 0) {
                    serverId = "";
                } else {
                    serverId = "" + servers.get(position).getUid();
                }
                loadReserveList();
                // The calendar markers are requested with serverId too, so they are reloaded along
                // with the list.
                loadHasReserve();
                server.setText(servers.get(position).getName());
                serverPopup.dismiss();
            }
        };
        serverPopup = new BottomSpinnerPopup(this, adapter, listener);
        serverPopup.setBackgroundDrawable(new BitmapDrawable());
        serverPopup.setOutsideTouchable(true);
        serverPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                serverArrow.setImageResource(R.drawable.arrow_down);
            }
        });
    }

    private void initViewPager() {
        initDates();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false);
        viewpager.setLayoutManager(layoutManager);
        pagerAdapter = new RecyclerViewPagerAdapter(this, dateList);
        viewpager.setAdapter(pagerAdapter);
        // Opens the strip on the week that initDates recorded as today's page.
        viewpager.scrollToPosition(todayPage);
        viewpager.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                // Away from today's week the header shows the year and month of the page's first
                // date, such as 2024年3月. On today's week it shows 今日预约 only if that first date or
                // the selected date has today's day number; otherwise the header keeps its last
                // text.
                if (newPosition != todayPage) {
                    DateBean dateBean = dateList.get(newPosition * 7);
                    date.setText(dateBean.getYear() + "年" + dateBean.getMonth() + "月");
                } else {
                    if (dateList.get(newPosition * 7).getDay() == currentDay) {
                        date.setText("今日预约");
                    }
                    if (selectedDate.getDay() == currentDay) {
                        date.setText("今日预约");
                    }
                }
            }
        });
    }

    private void initDateViewPagers() {
        List<View> views = new ArrayList<>();
        // Starts at 1 and stops one early so every page has a following start index and
        // neighbouring dates in dateList to take padding from.
        for (int i = 1; i < monthStartIndexes.size() - 1; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.date_viewpager_layout, null);
            final GridView gridView = (GridView) view.findViewById(R.id.gridview);
            List<DateBean> showList = new ArrayList<>();
            int start = monthStartIndexes.get(i);
            int end = monthStartIndexes.get(i + 1);
            DateBean startDate = dateList.get(start);
            // Leading padding is the weekday number of the month's first day, and trailing padding
            // is 7 minus that of the next month's first day. For example, a first day with
            // getDayOfWeek 3 takes the three dates at start-3 to start-1.
            int preMonthDates = startDate.getDayOfWeek();
            int nextMonthDates = 7 - dateList.get(end).getDayOfWeek();
            // These locals shadow the fields of the same name and hold this page's month, not
            // today's.
            int currentYear = startDate.getYear();
            int currentMonth = startDate.getMonth();
            for (int j = preMonthDates; j > 0; j--) {
                int index = start - j;
                DateBean dateBean = dateList.get(index);
                // Padding cells are new beans labelled with the previous month, wrapping to
                // December of the year before for January; they are not dateList objects and are
                // not marked clickable here.
                if (currentMonth == 1) {
                    DateBean date = new DateBean(currentYear - 1, 12, dateBean.getDay());
                    showList.add(date);
                } else {
                    DateBean date = new DateBean(currentYear, currentMonth - 1, dateBean.getDay());
                    showList.add(date);
                }
            }
            for (int j = start; j < end; j++) {
                DateBean dateBean = dateList.get(j);
                // In-month cells are the dateList objects themselves, so selection and mission
                // flags are shared with the week strip's data.
                dateBean.setClickable(true);
                showList.add(dateBean);
            }
            for (int j = 0; j < nextMonthDates; j++) {
                int index = end + j;
                DateBean dateBean = dateList.get(index);
                // Trailing padding is labelled with the next month, wrapping to January of the
                // following year after December.
                if (currentMonth == 12) {
                    DateBean date = new DateBean(currentYear + 1, 1, dateBean.getDay());
                    showList.add(date);
                } else {
                    DateBean date = new DateBean(currentYear, currentMonth + 1, dateBean.getDay());
                    showList.add(date);
                }
            }
            DateViewPagerGridAdapter adapter = new DateViewPagerGridAdapter(this, showList);
            gridView.setAdapter(adapter);
            views.add(view);
            monthAdapters.add(adapter);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, views);
        dateviewpager.setAdapter(adapter);
        // Here currentYear and currentMonth are the fields again, so the calendar opens on today's
        // month.
        dateviewpager.setCurrentItem(getDatePosition(currentYear, currentMonth));
        displayedMonth = currentMonth;
        viewpagerMonth.setText(displayedMonth + "月");
        dateviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With at most a week of leading padding, cell 15 lies inside the page's own
                // month. Position is the page at the left edge while scrolling, so the header
                // follows the leftmost visible month.
                DateBean centerDate = monthAdapters.get(position).getDate(15);
                viewpagerYear.setText(centerDate.getYear() + "");
                viewpagerMonth.setText(centerDate.getMonth() + "月");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        // Requested only once the month adapters exist, because loadHasReserve reads their first
        // and last cells.
        loadHasReserve();
    }

    private void loadHasReserve() {
        // The range runs from the first cell of the first month page to the last cell of the last
        // page, padding included, so it reaches one month beyond each end.
        DateBean firstDate = monthAdapters.get(0).getDate(0);
        DateViewPagerGridAdapter lastMonthAdapter = monthAdapters.get(monthAdapters.size() - 1);
        DateBean endDate = lastMonthAdapter.getDate(lastMonthAdapter.getCount() - 1);
        // Months are zero-padded to two digits: a first cell in 2024, month 3 gives "2024-03".
        String startStr = firstDate.getMonth() < 10 ? "0" + firstDate.getMonth() : "" + firstDate.getMonth();
        String startDate = firstDate.getYear() + "-" + startStr;
        String endStr = endDate.getMonth() < 10 ? "0" + endDate.getMonth() : "" + endDate.getMonth();
        String endDateStr = endDate.getYear() + "-" + endStr;
        ReserveManager.getInstance().getHasReserve(app.getAccount().getSessionId(), serverId, startDate, endDateStr);
    }

    private void initDates() {
        currentYear = Integer.parseInt(DateUtils.getCurrentYear());
        prevYear = currentYear - 1;
        nextYear = currentYear + 1;
        // Today's month and day placed in the previous and the next year, giving the start and end
        // indexes of the date range.
        Date prevDate = DateUtils.parseDate(prevYear + "-" + DateUtils.getMonthDay());
        Date nextDate = DateUtils.parseDate(nextYear + "-" + DateUtils.getMonthDay());
        todayIndex = DateUtils.getDayOfYear(DateUtils.getNowDate());
        prevYearStartIndex = DateUtils.getDayOfYear(prevDate);
        nextYearStartIndex = DateUtils.getDayOfYear(nextDate);
        currentMonth = Integer.parseInt(DateUtils.getCurrentMonth());
        currentDay = Integer.parseInt(DateUtils.getCurrentDay());
        selectedDate = new DateBean(currentYear, currentMonth, currentDay, 0, 7);
        // In January, an index above 50 is reset to 0 for all three values, so the loops below
        // start from the first index of the year instead of near its end.
        if (currentMonth == 1) {
            if (todayIndex > 50) {
                todayIndex = 0;
            }
            if (prevYearStartIndex > 50) {
                prevYearStartIndex = 0;
            }
            if (nextYearStartIndex > 50) {
                nextYearStartIndex = 0;
            }
        }
        daysInYear = DateUtils.getDaysInYear(currentYear);
        prevYearDays = DateUtils.getDaysInYear(prevYear);
        //获取去年数据
        for (int i = prevYearStartIndex; i <= prevYearDays; i++) {
            // Both bounds are inclusive, and the dates for each index are appended in order.
            List<DateBean> dateBeans = DateUtils.getWeekDates(prevYear, i);
            dateList.addAll(dateBeans);
        }
        //获取今年数据
        for (int i = 0; i <= daysInYear; i++) {
            List<DateBean> dateBeans = DateUtils.getWeekDatesFrom(currentYear, currentMonth, currentDay, currentYear, i);
            dateList.addAll(dateBeans);
            if (i == todayIndex) {
                // The number of previous-year iterations minus one, plus i; for example,
                // prevYearDays 365, prevYearStartIndex 200 and i 30 give 195.
                todayPage = (prevYearDays - prevYearStartIndex) + i;
            }
        }
        //获取下一年数据
        for (int i = 0; i <= nextYearStartIndex; i++) {
            // Runs up to and including the index of today's month and day in the next year,
            // closing the range.
            List<DateBean> dateBeans = DateUtils.getWeekDates(nextYear, i);
            dateList.addAll(dateBeans);
        }
        int preMonth = 0;
        // Consecutive dates with the same month form one run; any change of month, including
        // December to January, starts a new run.
        for (int i = 0; i < dateList.size(); i++) {
            int currentMonth = dateList.get(i).getMonth();
            if (currentMonth != preMonth) {
                monthStartIndexes.add(i);
            }
            preMonth = currentMonth;
        }
    }

    public void onDateSelected(DateBean dateBean, int type) {
        // Type 1 refreshes that month's grid and turns the calendar to the month.
        if (type == 1) {
            DateViewPagerGridAdapter adapter = monthAdapters.get(getDatePosition(dateBean.getYear(), dateBean.getMonth()));
            adapter.notifyDataSetChanged();
            dateviewpager.setCurrentItem(getDatePosition(dateBean.getYear(), dateBean.getMonth()));
        }
        if (type == 2) {
            pagerAdapter.refresh();
            // indexOf relies on DateBean equality; if the bean is not found it returns -1, and -1
            // / 7 is 0, so the strip goes to its first page.
            int index = dateList.indexOf(dateBean);
            viewpager.scrollToPosition(index / 7);
            hideCalendar();
        }
        if (type == 3) {
            // Choosing today resets the header, redraws every month grid and turns the calendar to
            // today's month; any other date shows its year and month instead.
            if (dateBean.isToday()) {
                showToday();
                for (DateViewPagerGridAdapter adapter : monthAdapters) {
                    adapter.notifyDataSetChanged();
                }
                dateviewpager.setCurrentItem(getDatePosition(dateBean.getYear(), dateBean.getMonth()));
            } else {
                date.setText(dateBean.getYear() + "年" + dateBean.getMonth() + "月");
            }
        }
        selectedDate = dateBean;
        String monthStr = "" + selectedDate.getMonth();
        String dayStr = "" + selectedDate.getDay();
        // Month and day are zero-padded, so 2024, 3, 7 becomes "2024-03-07".
        monthStr = monthStr.length() == 1 ? "0" + monthStr : monthStr;
        dayStr = dayStr.length() == 1 ? "0" + dayStr : dayStr;
        reserveDate = selectedDate.getYear() + "-" + monthStr + "-" + dayStr;
        loadReserveList();
    }

    public void showToday() {
        date.setText("今日预约");
    }

    @OnClick({R.id.back, R.id.today, R.id.calendar, R.id.close, R.id.server, R.id.status, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.today:
                // Goes through the same path as a date pick with type 3, then clears the strip's
                // selection and scrolls back to today's week.
                onDateSelected(pagerAdapter.getTodayDate(), 3);
                pagerAdapter.resetSelection();
                viewpager.scrollToPosition(todayPage);
                break;
            case R.id.calendar:
                // The container is made visible before the animations start, so the month pager
                // can slide in while the date title slides away.
                dateviewpagerLl.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.show_from_top);
                viewpagerLl.startAnimation(animation);
                Animation swipAnimation = AnimationUtils.loadAnimation(this, R.anim.dismiss_to_top);
                dateTitleLl.startAnimation(swipAnimation);
                break;
            case R.id.close:
                hideCalendar();
                break;
            case R.id.server:
                serverPopup.setWidth(bottomll.getWidth());
                // The popup matches the bottom bar's width and uses a negative y offset of 310 dp
                // so it opens above the bar instead of below it.
                serverPopup.showAsDropDown(bottomll, 0, -AppUtils.dp2px(this, 310.0F));
                serverArrow.setImageResource(R.drawable.arrow_up);
                break;
            case R.id.status:
                statusPopup.setWidth(bottomll.getWidth());
                statusPopup.showAsDropDown(bottomll, 0, -AppUtils.dp2px(this, 310.0F));
                statusArrow.setImageResource(R.drawable.arrow_up);
                break;
            case R.id.add:
                // Started without a result, so onActivityResult does not reload the list when this
                // screen returns.
                startActivity(new Intent(this, AddReserveActivity.class));
                overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
                break;
        }
    }

    private void hideCalendar() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.dismiss_to_top);
        viewpagerLl.startAnimation(animation);
        Animation swipAnimation = AnimationUtils.loadAnimation(this, R.anim.show_from_top);
        dateTitleLl.startAnimation(swipAnimation);
        // The container is set to GONE only after 400 ms on a worker thread, giving the slide-out
        // animation time to play; an interruption leaves it visible.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(400);
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dateviewpagerLl.setVisibility(View.GONE);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Maps a year and month to a month page index, used to turn the calendar and to pick the
     * adapter in onEvent and onDateSelected.
     */
    private int getDatePosition(int year, int month) {
        // The pages start at the month after the first (skipped) month of dateList, which is not
        // always currentMonth + 1 of last year, so the page of a month is looked up first.
        for (int i = 0; i < monthAdapters.size(); i++) {
            if (monthAdapters.get(i).getDate(15).getYear() == year && monthAdapters.get(i).getDate(15).getMonth() == month) return i;
        }
        // When no page matches, the index is estimated from today's month and clamped to 0..23.
        // With currentMonth 5, July of this year gives 12 - 5 + 7 - 1 = 13, August of last year
        // gives 8 - 5 - 1 = 2, and March of next year gives 12 - 5 + 12 + 3 - 1 = 21.
        int position = 0;
        if (year < currentYear) {
            position = month - currentMonth;
        }
        if (year == currentYear) {
            position = 12 - currentMonth + month;
        }
        if (year > currentYear) {
            position = 12 - currentMonth + 12 + month;
        }
        position = position - 1 >= 0 ? (position - 1 > 23 ? 23 : position - 1) : 0;
        return position;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked; any other result leaves the list as it is.
        if (resultCode == 999) {
            loadReserveList();
        }
    }
}

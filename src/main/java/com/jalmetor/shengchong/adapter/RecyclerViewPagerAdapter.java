/*
 * Shows a flat list of dates as pages of seven, one RecyclerView item per page, and tracks the
 * index of the selected date and of today. onBindViewHolder draws a page: it underlines flagged
 * dates, replaces today's day number with a today label, and records both indices while drawing.
 * Click listeners move the selected flag, redraw every page and pass the date to the hosting
 * ReserveListActivity. resetSelection, refresh and getTodayDate use the indices recorded during
 * binding, so their results depend on which pages have already been drawn.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.reserve.ReserveListActivity;
import com.jalmetor.shengchong.entity.DateBean;
import com.jalmetor.shengchong.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPagerAdapter extends RecyclerView.Adapter<RecyclerViewPagerAdapter.ViewHolder> {


  /**
   * Must be a ReserveListActivity, because every click listener casts it to report the chosen
   * date.
   */
  private Context mContext;

  /**
   * Dates in page order. Only whole groups of seven are ever drawn, since getItemCount divides the
   * size by seven.
   */
  private List<DateBean> mDate = new ArrayList<>();

  /**
   * Set only while a page containing a date whose isToday is true is being bound; until that
   * happens it stays 0.
   */
  private int todatPosition = 0; // 今天日期的下标

  /**
   * Index of the date carrying the selected flag; updated by clicks, resetSelection, refresh and
   * binding.
   */
  private int selectDatePosition = 0; // 选中的日期下标

  /**
   * The caller's list is kept as is, so the selected flags are changed on the caller's own
   * DateBean objects.
   */
  public RecyclerViewPagerAdapter(Context context, List<DateBean> date) {
    mContext = context;
    mDate = date;
  }

  /**
   * 重置选中状态为今天
   */
  public void resetSelection() {
    // 设置当前状态
    mDate.get(selectDatePosition).setSelected(false);

    // The old date is unflagged before the index moves. If the selection already is today, the
    // same entry is cleared and then set again, so it stays selected.
    selectDatePosition = todatPosition;

    mDate.get(todatPosition).setSelected(true);

    // Every page is rebound so the underlines follow the new flags.
    notifyDataSetChanged();
  }

  /**
   * Moves the selection to the date the month calendar selected (a flagged date other than the
   * current one) and redraws the pages.
   */
  public void refresh() {
    // Finds the first flagged date other than the current selection. For example, with selection 3
    // and entries 3 and 10 flagged, entry 3 is unflagged and the index moves to 10. If no other
    // date is flagged, the selection stays and only the redraw happens.
    for (int i = 0; i < mDate.size(); i++) {
      if (i != selectDatePosition && mDate.get(i).isSelected()) {
        mDate.get(selectDatePosition).setSelected(false);
        selectDatePosition = i;
        break;
      }
    }
    notifyDataSetChanged();
  }

  /**
   * 获取今天的日期
   */
  public DateBean getTodayDate() {
    // Returns entry 0 if no page containing today has been bound yet, because todatPosition starts
    // at 0.
    return mDate.get(todatPosition);
  }


  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with a null parent means the layout_ attributes on the root of datepager_layout
    // are not applied.
    View view = LayoutInflater.from(mContext).inflate(R.layout.datepager_layout, null);
    return new ViewHolder(view);
  }


  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {

    // 每页有7个，要显示中的日期位置
    final int start = position * 7;


    // Every slot is reset first because holders are reused across pages. Without this, an
    // underline or today label left over from a previously bound page would stay visible.
    holder.line0.setVisibility(View.INVISIBLE);
    holder.line1.setVisibility(View.INVISIBLE);
    holder.line2.setVisibility(View.INVISIBLE);
    holder.line3.setVisibility(View.INVISIBLE);
    holder.line4.setVisibility(View.INVISIBLE);
    holder.line5.setVisibility(View.INVISIBLE);
    holder.line6.setVisibility(View.INVISIBLE);

    holder.day0.setVisibility(View.VISIBLE);
    holder.day1.setVisibility(View.VISIBLE);
    holder.day2.setVisibility(View.VISIBLE);
    holder.day3.setVisibility(View.VISIBLE);
    holder.day4.setVisibility(View.VISIBLE);
    holder.day5.setVisibility(View.VISIBLE);
    holder.day6.setVisibility(View.VISIBLE);

    holder.today0.setVisibility(View.INVISIBLE);
    holder.today1.setVisibility(View.INVISIBLE);
    holder.today2.setVisibility(View.INVISIBLE);
    holder.today3.setVisibility(View.INVISIBLE);
    holder.today4.setVisibility(View.INVISIBLE);
    holder.today5.setVisibility(View.INVISIBLE);
    holder.today6.setVisibility(View.INVISIBLE);


    // 装载的日期
    DateBean date0 = mDate.get(start);
    // Page p reads indices 7p to 7p+6; for example, page 2 reads 14 through 20.
    DateBean date1 = mDate.get(start + 1);
    DateBean date2 = mDate.get(start + 2);
    DateBean date3 = mDate.get(start + 3);
    DateBean date4 = mDate.get(start + 4);
    DateBean date5 = mDate.get(start + 5);
    DateBean date6 = mDate.get(start + 6);

    AppUtils.applyCustomFont(mContext, holder.day0);
    AppUtils.applyCustomFont(mContext, holder.day1);
    AppUtils.applyCustomFont(mContext, holder.day2);
    AppUtils.applyCustomFont(mContext, holder.day3);
    AppUtils.applyCustomFont(mContext, holder.day4);
    AppUtils.applyCustomFont(mContext, holder.day5);
    AppUtils.applyCustomFont(mContext, holder.day6);

    // 设置日期
    holder.day0.setText(date0.getDay() + "");
    holder.day1.setText(date1.getDay() + "");
    holder.day2.setText(date2.getDay() + "");
    holder.day3.setText(date3.getDay() + "");
    holder.day4.setText(date4.getDay() + "");
    holder.day5.setText(date5.getDay() + "");
    holder.day6.setText(date6.getDay() + "");

    // 设置选中状态
    if (date0.isSelected()) {
      // Drawing also records the selection. If several dates on a page are flagged, the last one
      // checked sets selectDatePosition, and the page bound last overrides earlier pages.
      selectDatePosition = start;
      holder.line0.setVisibility(View.VISIBLE);
    }

    if (date1.isSelected()) {
      selectDatePosition = start + 1;
      holder.line1.setVisibility(View.VISIBLE);
    }
    if (date2.isSelected()) {
      selectDatePosition = start + 2;
      holder.line2.setVisibility(View.VISIBLE);
    }
    if (date3.isSelected()) {
      selectDatePosition = start + 3;
      holder.line3.setVisibility(View.VISIBLE);
    }
    if (date4.isSelected()) {
      selectDatePosition = start + 4;
      holder.line4.setVisibility(View.VISIBLE);
    }
    if (date5.isSelected()) {
      selectDatePosition = start + 5;
      holder.line5.setVisibility(View.VISIBLE);
    }
    if (date6.isSelected()) {
      selectDatePosition = start + 6;
      holder.line6.setVisibility(View.VISIBLE);
    }

    // 设置今天日期(今天日期不显示日期, 把对应日期那个也会变为不可见)
    if (date0.isToday()) {
      // Today's index is recorded the same way, during binding. Its day number is set INVISIBLE
      // rather than GONE, so the slot keeps its space while the today label shows in its place.
      todatPosition = start;
      holder.day0.setVisibility(View.INVISIBLE);
      holder.today0.setVisibility(View.VISIBLE);
    }
    if (date1.isToday()) {
      todatPosition = start + 1;
      holder.day1.setVisibility(View.INVISIBLE);
      holder.today1.setVisibility(View.VISIBLE);
    }
    if (date2.isToday()) {
      todatPosition = start + 2;
      holder.day2.setVisibility(View.INVISIBLE);
      holder.today2.setVisibility(View.VISIBLE);
    }
    if (date3.isToday()) {
      todatPosition = start + 3;
      holder.day3.setVisibility(View.INVISIBLE);
      holder.today3.setVisibility(View.VISIBLE);
    }
    if (date4.isToday()) {
      todatPosition = start + 4;
      holder.day4.setVisibility(View.INVISIBLE);
      holder.today4.setVisibility(View.VISIBLE);
    }
    if (date5.isToday()) {
      todatPosition = start + 5;
      holder.day5.setVisibility(View.INVISIBLE);
      holder.today5.setVisibility(View.VISIBLE);
    }
    if (date6.isToday()) {
      todatPosition = start + 6;
      holder.day6.setVisibility(View.INVISIBLE);
      holder.today6.setVisibility(View.VISIBLE);
    }

    // 日期点击处理
    holder.ll0.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 获取到当前点击日期
        final DateBean date = mDate.get(start);

        // 设置当前状态
        mDate.get(selectDatePosition).setSelected(false);
        // The listener captures this page's start, so tapping ll0 on page 1 always selects index
        // 7. The old date is unflagged before the tapped one is flagged, so tapping the date that
        // is already selected leaves it selected.
        mDate.get(start).setSelected(true);

        selectDatePosition = start;

        // Every page is redrawn so the previously selected date loses its underline and the tapped
        // date gains one, even when they are on different pages.
        notifyDataSetChanged();

        // 通知Activity当前选择的日期
        ((ReserveListActivity) mContext).onDateSelected(date, 1);

      }
    });
    // The other six listeners repeat the same steps for offsets 1 to 6 within the page.
    holder.ll1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 获取到当前点击日期
        final DateBean date = mDate.get(start + 1);


        // 设置当前状态
        mDate.get(selectDatePosition).setSelected(false);
        mDate.get(start + 1).setSelected(true);

        selectDatePosition = start + 1;

        notifyDataSetChanged();

        // 通知Activity当前选择的日期
        ((ReserveListActivity) mContext).onDateSelected(date, 1);

      }
    });
    holder.ll2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 获取到当前点击日期
        final DateBean date = mDate.get(start + 2);

        // 设置当前状态
        mDate.get(selectDatePosition).setSelected(false);
        mDate.get(start + 2).setSelected(true);
        selectDatePosition = start + 2;

        notifyDataSetChanged();

        // 通知Activity当前选择的日期
        ((ReserveListActivity) mContext).onDateSelected(date, 1);

      }
    });
    holder.ll3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 获取到当前点击日期
        final DateBean date = mDate.get(start + 3);

        // 设置当前状态
        mDate.get(selectDatePosition).setSelected(false);
        mDate.get(start + 3).setSelected(true);
        selectDatePosition = start + 3;

        notifyDataSetChanged();

        // 通知Activity当前选择的日期
        ((ReserveListActivity) mContext).onDateSelected(date, 1);

      }
    });
    holder.ll4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 获取到当前点击日期
        final DateBean date = mDate.get(start + 4);

        // 设置当前状态
        mDate.get(selectDatePosition).setSelected(false);
        mDate.get(start + 4).setSelected(true);
        selectDatePosition = start + 4;

        notifyDataSetChanged();

        // 通知Activity当前选择的日期
        ((ReserveListActivity) mContext).onDateSelected(date, 1);

      }
    });
    holder.ll5.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 获取到当前点击日期
        final DateBean date = mDate.get(start + 5);

        // 设置当前状态
        mDate.get(selectDatePosition).setSelected(false);
        mDate.get(start + 5).setSelected(true);

        selectDatePosition = start + 5;

        notifyDataSetChanged();

        // 通知Activity当前选择的日期
        ((ReserveListActivity) mContext).onDateSelected(date, 1);

      }
    });
    holder.ll6.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 获取到当前点击日期
        final DateBean date = mDate.get(start + 6);

        // 设置当前状态
        mDate.get(selectDatePosition).setSelected(false);
        mDate.get(start + 6).setSelected(true);
        selectDatePosition = start + 6;

        notifyDataSetChanged();

        // 通知Activity当前选择的日期
        ((ReserveListActivity) mContext).onDateSelected(date, 1);

      }
    });

  }

  @Override
  public int getItemCount() {
    // Counts whole pages only: 30 dates give 4 pages, and entries 28 and 29 are never shown.
    return mDate.size() / 7;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.week0)
    TextView week0;
    @BindView(R.id.day0)
    TextView day0;
    @BindView(R.id.week1)
    TextView week1;
    @BindView(R.id.day1)
    TextView day1;
    @BindView(R.id.week2)
    TextView week2;
    @BindView(R.id.day2)
    TextView day2;
    @BindView(R.id.week3)
    TextView week3;
    @BindView(R.id.day3)
    TextView day3;
    @BindView(R.id.week4)
    TextView week4;
    @BindView(R.id.day4)
    TextView day4;
    @BindView(R.id.week5)
    TextView week5;
    @BindView(R.id.day5)
    TextView day5;
    @BindView(R.id.week6)
    TextView week6;
    @BindView(R.id.day6)
    TextView day6;
    @BindView(R.id.ll0)
    LinearLayout ll0;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.ll6)
    LinearLayout ll6;
    @BindView(R.id.today0)
    TextView today0;
    @BindView(R.id.line0)
    View line0;
    @BindView(R.id.today1)
    TextView today1;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.today2)
    TextView today2;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.today3)
    TextView today3;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.today4)
    TextView today4;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.today5)
    TextView today5;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.today6)
    TextView today6;
    @BindView(R.id.line6)
    View line6;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

  }
}

/*
 * Feeds 49 fixed half-hour time slots, 00:00 through 24:00, into a list widget and draws each row
 * from the flags its TimeItemBean carries. The constructor builds the slots once, and the adapter
 * itself never changes their flags. Code that marks a slot selected, in range, start or end does
 * so on the beans reached through getTimeItem, and must then refresh the list for the change to
 * show. getView resets every visual state of a row before applying the flags, because rows are
 * reused and would otherwise keep the look of the slot they showed before.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.entity.TimeItemBean;
import com.jalmetor.shengchong.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeAdapter extends BaseAdapter{

    private Context context;
    /**
     * List order is display order, so position n is the slot n half-hours after midnight: position
     * 3 is 01:30 and position 48 is 24:00.
     */
    private List<TimeItemBean> timeItems = new ArrayList<>();

    public SelectTimeAdapter(Context context) {
        this.context = context;
        timeItems.add(new TimeItemBean("00:00"));
        timeItems.add(new TimeItemBean("00:30"));
        timeItems.add(new TimeItemBean("01:00"));
        timeItems.add(new TimeItemBean("01:30"));
        timeItems.add(new TimeItemBean("02:00"));
        timeItems.add(new TimeItemBean("02:30"));

        timeItems.add(new TimeItemBean("03:00"));
        timeItems.add(new TimeItemBean("03:30"));
        timeItems.add(new TimeItemBean("04:00"));
        timeItems.add(new TimeItemBean("04:30"));
        timeItems.add(new TimeItemBean("05:00"));
        timeItems.add(new TimeItemBean("05:30"));

        timeItems.add(new TimeItemBean("06:00"));
        timeItems.add(new TimeItemBean("06:30"));
        timeItems.add(new TimeItemBean("07:00"));
        timeItems.add(new TimeItemBean("07:30"));
        timeItems.add(new TimeItemBean("08:00"));
        timeItems.add(new TimeItemBean("08:30"));

        timeItems.add(new TimeItemBean("09:00"));
        timeItems.add(new TimeItemBean("09:30"));
        timeItems.add(new TimeItemBean("10:00"));
        timeItems.add(new TimeItemBean("10:30"));
        timeItems.add(new TimeItemBean("11:00"));
        timeItems.add(new TimeItemBean("11:30"));

        timeItems.add(new TimeItemBean("12:00"));
        timeItems.add(new TimeItemBean("12:30"));
        timeItems.add(new TimeItemBean("13:00"));
        timeItems.add(new TimeItemBean("13:30"));
        timeItems.add(new TimeItemBean("14:00"));
        timeItems.add(new TimeItemBean("14:30"));

        timeItems.add(new TimeItemBean("15:00"));
        timeItems.add(new TimeItemBean("15:30"));
        timeItems.add(new TimeItemBean("16:00"));
        timeItems.add(new TimeItemBean("16:30"));
        timeItems.add(new TimeItemBean("17:00"));
        timeItems.add(new TimeItemBean("17:30"));

        timeItems.add(new TimeItemBean("18:00"));
        timeItems.add(new TimeItemBean("18:30"));
        timeItems.add(new TimeItemBean("19:00"));
        timeItems.add(new TimeItemBean("19:30"));
        timeItems.add(new TimeItemBean("20:00"));
        timeItems.add(new TimeItemBean("20:30"));

        timeItems.add(new TimeItemBean("21:00"));
        timeItems.add(new TimeItemBean("21:30"));
        timeItems.add(new TimeItemBean("22:00"));
        timeItems.add(new TimeItemBean("22:30"));
        timeItems.add(new TimeItemBean("23:00"));
        timeItems.add(new TimeItemBean("23:30"));

        // 24:00 is added as its own slot after 23:30, which gives 48 half-hours plus this end
        // mark.
        timeItems.add(new TimeItemBean("24:00"));

    }

    @Override
    public int getCount() {
        return timeItems.size();
    }

    public TimeItemBean getTimeItem(int position) {
        return timeItems.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getTimeItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes; here the list
        // is only filled in the constructor.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TimeItemBean item = timeItems.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating with a null parent drops the layout_ attributes of the row's root element.
            // The holder is stored in the view's tag so that reused rows skip the lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.select_time_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AppUtils.applyCustomFont(context, viewHolder.time);
        // Every state is cleared first, so a recycled row cannot keep the start or end marker of
        // an earlier slot.
        viewHolder.itemRl.setSelected(false);
        viewHolder.backLl.setSelected(false);
        viewHolder.bgLlLeft.setSelected(false);
        viewHolder.bgLlRight.setSelected(false);
        viewHolder.start.setVisibility(View.GONE);
        viewHolder.end.setVisibility(View.GONE);
        viewHolder.time.setText(item.getName());
        // The blocks below can only turn states on, so the flags add up. A start slot that is also
        // in range ends with itemRl, backLl and both halves of the band selected.
        viewHolder.itemRl.setSelected(item.isSelected());
        if (item.isInRange()) {
            viewHolder.backLl.setSelected(true);
            viewHolder.bgLlLeft.setSelected(true);
            viewHolder.bgLlRight.setSelected(true);
        }
        // A start slot lights only the right half of the band and an end slot only the left half.
        // For example, a start slot outside the range shows bgLlRight selected and bgLlLeft not.
        // Both kinds show their marker and a selected itemRl, whatever isSelected says.
        if (item.isStart()) {
            viewHolder.start.setVisibility(View.VISIBLE);
            viewHolder.itemRl.setSelected(true);
            viewHolder.bgLlRight.setSelected(true);
        }
        if (item.isEnd()) {
            viewHolder.end.setVisibility(View.VISIBLE);
            viewHolder.itemRl.setSelected(true);
            viewHolder.bgLlLeft.setSelected(true);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.item_rl)
        RelativeLayout itemRl;
        @BindView(R.id.start)
        TextView start;
        @BindView(R.id.end)
        TextView end;
        @BindView(R.id.back_ll)
        RelativeLayout backLl;
        @BindView(R.id.bg_ll_left)
        View bgLlLeft;
        @BindView(R.id.bg_ll_right)
        View bgLlRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

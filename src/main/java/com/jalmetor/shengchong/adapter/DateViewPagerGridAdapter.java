/*
 * Draws one grid of DateBean cells and owns the selection among them. A tap clears the selected
 * flag on every date in the list, sets it on the tapped date, redraws the grid, and only then
 * calls the hosting activity. Each cell's look is computed entirely from its bean's flags on every
 * getView.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.reserve.ReserveListActivity;
import com.jalmetor.shengchong.entity.DateBean;

import java.util.List;

/**
 * One month of the drop-down calendar: the month's days (clickable) padded with the neighbouring
 * months' days. A day holding reservations shows a dot; a tap on a day of the month selects it
 * and tells the ReserveListActivity (type 2).
 */
public class DateViewPagerGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Shared with the caller and changed here when a date is tapped, because the selection is
     * stored on the beans themselves.
     */
    private List<DateBean> dates;

    public DateViewPagerGridAdapter(Context context, List<DateBean> dates) {
        this.context = context;
        this.dates = dates;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    public DateBean getDate(int position) {
        return dates.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getDate(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.reserve_date_grid_item, parent, false);
        }
        final DateBean date = dates.get(position);
        TextView day = (TextView) convertView.findViewById(R.id.reserve_grid_day);
        View mission = convertView.findViewById(R.id.reserve_grid_mission);
        day.setText(date.isToday() ? "今" : date.getDay() + "");
        // Unclickable days are grey whatever their selected flag. A clickable selected day is
        // white on the accent background set next; any other clickable day is black on
        // transparent.
        day.setTextColor(!date.isClickable() ? Color.LTGRAY : date.isSelected() ? Color.WHITE : Color.BLACK);
        day.setBackgroundColor(date.isClickable() && date.isSelected() ? context.getResources().getColor(R.color.reserve_accent) : Color.TRANSPARENT);
        // INVISIBLE keeps the dot's space in the layout whether or not it shows.
        mission.setVisibility(date.isClickable() && date.isMission() ? View.VISIBLE : View.INVISIBLE);
        // Padding days get a null listener, which also removes any listener left on a recycled
        // view.
        convertView.setOnClickListener(date.isClickable() ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every other selection first, so at most one date in this list stays
                // selected.
                for (DateBean d : dates) {
                    d.setSelected(false);
                }
                date.setSelected(true);
                // The grid is redrawn before the activity is told; the cast below needs the
                // context to be a ReserveListActivity.
                notifyDataSetChanged();
                ((ReserveListActivity) context).onDateSelected(date, 2);
            }
        } : null);
        return convertView;
    }
}

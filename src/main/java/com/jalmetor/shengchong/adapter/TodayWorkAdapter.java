/*
 * Lists the fixed labels in ROWS as home_today_work_item rows and shows the count given at
 * construction beside row 0 only. No method changes the count afterwards, so showing a new count
 * takes a new adapter.
 */
package com.jalmetor.shengchong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;

/**
 * The fixed menu of today's work; row 0 is today's reservations, with the count the home screen
 * showed.
 */
public class TodayWorkAdapter extends BaseAdapter {

    private static final String[] ROWS = {"今日预约"};

    private Context context;
    private String num;

    public TodayWorkAdapter(Context context, String num) {
        this.context = context;
        this.num = num;
    }

    @Override
    public int getCount() {
        return ROWS.length;
    }

    @Override
    public Object getItem(int position) {
        return ROWS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The count field is written on every bind: blank for other rows or a null count. A
        // recycled row therefore never keeps an earlier count.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.home_today_work_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.home_work_name)).setText(ROWS[position]);
        ((TextView) convertView.findViewById(R.id.home_work_num)).setText(position == 0 && num != null ? num : "");
        return convertView;
    }
}

package com.jalmetor.shengchong.custom.spinner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.spinner.model.SpinnerOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Reservation status filter. Each option's id is the status code sent with the list request; the
 * first, "全部", has an empty id (no filter).
 */
public class StatusSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<SpinnerOption> statuses = new ArrayList<>();

    public StatusSpinnerAdapter(Context context) {
        this.context = context;
        statuses.add(new SpinnerOption("全部", ""));
        statuses.add(new SpinnerOption("待确认", "S_YYZT_DQR"));
        statuses.add(new SpinnerOption("已确认", "S_YYZT_YQR"));
        statuses.add(new SpinnerOption("已到店", "S_YYZT_YDD"));
        statuses.add(new SpinnerOption("已完成", "S_YYZT_YWC"));
        statuses.add(new SpinnerOption("已拒绝", "S_YYZT_YJJ"));
        statuses.add(new SpinnerOption("已取消", "S_YYZT_YQX"));
    }

    public SpinnerOption getStatusAt(int position) {
        return statuses.get(position);
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public Object getItem(int position) {
        return statuses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.spinner_name_tv)).setText(statuses.get(position).getName());
        return convertView;
    }
}

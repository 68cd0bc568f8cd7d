package com.jalmetor.shengchong.custom.spinner.adapter;

import android.content.Context;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.spinner.model.SpinnerOption;

import java.util.ArrayList;

/**
 * Reservation status filter. Each option's id is the status code sent with the list request; the
 * first, "全部", has an empty id (no filter).
 */
public class StatusSpinnerAdapter extends NameListAdapter<SpinnerOption> {

    public StatusSpinnerAdapter(Context context) {
        super(context, new ArrayList<SpinnerOption>(), R.layout.spinner_item);
        items.add(new SpinnerOption("全部", ""));
        items.add(new SpinnerOption("待确认", "S_YYZT_DQR"));
        items.add(new SpinnerOption("已确认", "S_YYZT_YQR"));
        items.add(new SpinnerOption("已到店", "S_YYZT_YDD"));
        items.add(new SpinnerOption("已完成", "S_YYZT_YWC"));
        items.add(new SpinnerOption("已拒绝", "S_YYZT_YJJ"));
        items.add(new SpinnerOption("已取消", "S_YYZT_YQX"));
    }

    public SpinnerOption getStatusAt(int position) {
        return items.get(position);
    }

    @Override
    protected String nameOf(SpinnerOption item) {
        return item.getName();
    }
}

/*
 * Lets the user mark a start slot and an end slot in a grid of time items, then hands both slot
 * names back to the caller. The grid's click listener updates the two indices start and end, which
 * hold the whole selection. After each tap, markRange rewrites every item's flags from those
 * indices and refreshes the adapter. The finish button returns a result only once both indices are
 * set.
 */
package com.jalmetor.shengchong.activity.reserve;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.adapter.SelectTimeAdapter;
import com.jalmetor.shengchong.entity.TimeItemBean;

/**
 * Picks the time range of a reservation on the day of extra "date": the first tap on a half-hour
 * slot sets the start, a tap on a later slot sets the end (a tap on an earlier or the same slot
 * starts over). "finish" returns "start" and "end" (HH:mm) with result code 444.
 */
public class SelectTimeActivity extends BaseActivity {

    private SelectTimeAdapter adapter;
    /**
     * Index of the first chosen slot, or -1 while none is chosen. end stays -1 until a later slot
     * completes the range.
     */
    private int start = -1;
    private int end = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_select_time);

        ((TextView) findViewById(R.id.reserve_time_date)).setText(getIntent().getStringExtra("date"));
        adapter = new SelectTimeAdapter(this);
        GridView grid = (GridView) findViewById(R.id.reserve_time_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new start is taken when nothing is chosen, when a range is already complete,
                // or when the tap is not after the start. For example, start 3 with end 6 and a
                // tap on 8 gives start 8 and end -1, while start 3 with end -1 and a tap on 5
                // gives end 5.
                if (start < 0 || end >= 0 || position <= start) {
                    start = position;
                    end = -1;
                } else {
                    end = position;
                }
                markRange();
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both indices must be set; a start alone is not enough to return a result.
                if (start < 0 || end < 0) {
                    showToast("请选择开始和结束时间");
                    return;
                }
                Intent data = new Intent();
                // The names of the items at the two indices become the returned times, read from
                // the adapter at the moment of the tap.
                data.putExtra("start", adapter.getTimeItem(start).getName());
                data.putExtra("end", adapter.getTimeItem(end).getName());
                setResult(444, data);
                onBackPressed();
            }
        });
    }

    /**
     * Recomputes the flags of every slot from start and end, so marks left from an earlier range
     * are cleared. With start 2 and end 5, slots 2 and 5 are selected and slots 3 and 4 are in
     * range.
     */
    private void markRange() {
        for (int i = 0; i < adapter.getCount(); i++) {
            TimeItemBean item = adapter.getTimeItem(i);
            item.setStart(i == start);
            item.setEnd(i == end);
            item.setSelected(i == start || i == end);
            // No range is drawn while end is -1, even though start is set; the ends themselves are
            // never flagged as in range.
            item.setInRange(end >= 0 && i > start && i < end);
        }
        adapter.notifyDataSetChanged();
    }
}

/*
 * Builds two parallel lists for DAYS days starting today: days holds the DateUtils.formatDate
 * values returned to the caller, labels the shown text with the weekday name, and the first label
 * is marked 今天. A tap takes the value at the same position in days, sets it as the result and
 * closes through onBackPressed.
 */
package com.jalmetor.shengchong.activity.reserve;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks the day of a reservation from a list of the coming days, today first. A tap returns the
 * day as "result" (yyyy-MM-dd) with result code 333.
 */
public class CalendarListActivity extends BaseActivity {

    /** How many days, from today on, the list offers. */
    private static final int DAYS = 90;

    private final List<String> days = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_calendar_list);

        // Locale.CHINA makes EEEE print weekday names such as 星期一.
        SimpleDateFormat label = new SimpleDateFormat("yyyy-MM-dd EEEE", java.util.Locale.CHINA);
        List<String> labels = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            days.add(DateUtils.formatDate(c.getTime()));
            labels.add(i == 0 ? label.format(c.getTime()) + "（今天）" : label.format(c.getTime()));
            // Calendar.add rolls over month and year ends, e.g. 31 January plus one day gives 1
            // February.
            c.add(Calendar.DAY_OF_MONTH, 1);
        }

        ListView list = (ListView) findViewById(R.id.reserve_calendar_list);
        list.setAdapter(new ArrayAdapter<>(this, R.layout.reserve_calendar_list_item, labels));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("result", days.get(position));
                // The result is set before onBackPressed so it goes back when the screen closes;
                // leaving by back without a tap returns RESULT_CANCELED with no data.
                setResult(333, data);
                onBackPressed();
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}

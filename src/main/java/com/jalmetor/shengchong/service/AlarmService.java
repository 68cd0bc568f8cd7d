/*
 * Schedules a one-shot wake-up broadcast to AlarmReceiver ahead of a reservation. It parses the
 * "date" extra, moves it earlier by "time" units chosen by the "unit" string, and arms
 * AlarmManager with a PendingIntent carrying reserveId. onDestroy cancels that same pending
 * broadcast.
 */
package com.jalmetor.shengchong.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.jalmetor.shengchong.receiver.AlarmReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AlarmService extends Service {
    public AlarmService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a system restart of the service, schedules nothing.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String date = intent.getStringExtra("date");
        // A missing time reads as 0, putting the alarm at the parsed date itself.
        int time = intent.getIntExtra("time", 0);
        String unit = intent.getStringExtra("unit");
        String reserveId = intent.getStringExtra("reserveId");
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // If parsing fails, the calendar keeps the current moment and the offset is applied to
            // now.
            calendar.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Each unit string picks a Calendar field: time 2 with the hour unit fires two hours
        // early, and the week unit with 3 subtracts 21 days. An unmatched unit leaves the time
        // unchanged.
        if(unit.equals("分钟")){
            calendar.add(Calendar.MINUTE, -time);
        }
        if(unit.equals("小时")){
            calendar.add(Calendar.HOUR_OF_DAY, -time);
        }
        if(unit.equals("天")){
            calendar.add(Calendar.DAY_OF_YEAR, -time);
        }
        if(unit.equals("周")){
            calendar.add(Calendar.DAY_OF_YEAR, -time * 7);
        }

        //Calendar对象转换成毫秒数
        long systemTime = calendar.getTimeInMillis();
        //设置广播
        Intent it = new Intent(this, AlarmReceiver.class);
        it.putExtra("reserveId", reserveId);
        // Request code 0 with the same target means a later start overwrites the extras, and
        // AlarmManager replaces the earlier alarm, so only one reminder is pending at a time.
        PendingIntent pit = PendingIntent.getBroadcast(this, 0, it, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, systemTime, pit);
        // From API 19 plain set may be batched and deferred by the system, so setExact is chosen
        // there.
        if (Build.VERSION.SDK_INT >= 19) {
            //4.4及以上手机精准唤醒
            am.setExact(AlarmManager.RTC_WAKEUP, systemTime, pit);
        }else {
            am.set(AlarmManager.RTC_WAKEUP, systemTime, pit);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Intent intent = new Intent(this, AlarmReceiver.class);
        // PendingIntent matching ignores extras, so this intent with request code 0 matches the
        // scheduled one and cancel removes it.
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent, 0);
        AlarmManager alarmManage = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManage.cancel(pi);
    }
}

/*
 * Activity base that records each lifecycle step in App's activity registry, so App can report the
 * top and resumed activity.
 */
package com.lorveto.common.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lorveto.common.ActivityState;
import com.lorveto.common.App;

/**
 *
 * 1.设置当前上下文；
 * 2.记录当前状态（创建，启动，恢复，暂停，停止，销毁）
 */
public class BaseActivity extends Activity {

    /** 当前Activity的上下文环境 */
    protected Context activityContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each callback calls super first and then stores the new state; App.getInstance() must
        // already be set by App.onCreate.
        App.getInstance().setActivityState(this, ActivityState.CREATED);

        activityContext = this;
    }


    @Override
    protected void onStart() {
        super.onStart();
        App.getInstance().setActivityState(this, ActivityState.STARTED);

    }


    @Override
    protected void onResume() {
        super.onResume();
        App.getInstance().setActivityState(this, ActivityState.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        App.getInstance().setActivityState(this, ActivityState.PAUSED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        App.getInstance().setActivityState(this, ActivityState.STOPPED);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the entry keeps the registry from holding a destroyed activity and from
        // returning it as the top one.
        App.getInstance().removeActivityState(this);
    }

}

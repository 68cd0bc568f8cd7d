/*
 * FragmentActivity base that records each lifecycle step in App's activity registry in the same
 * way as BaseActivity. It also hides the soft keyboard when the user touches the screen outside
 * any view that consumes the touch.
 */
package com.lorveto.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.lorveto.common.ActivityState;
import com.lorveto.common.App;

/**
 * 应用基类
 *
 * 1.设置当前上下文；
 * 2.记录当前状态;
 * 3.点击空白处时隐藏软键盘。
 */
public class BaseFragmentActivity extends FragmentActivity {

    /** 当前Activity的上下文环境 */
    protected Context activityContext;

    protected InputMethodManager inputManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().setActivityState(this, ActivityState.CREATED);

        // Fetched once here so onTouchEvent can reuse it.
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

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
        App.getInstance().removeActivityState(this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onTouchEvent only receives touches that no child view consumed, so this fires on a tap
        // on empty space. The keyboard is hidden on ACTION_DOWN, and only if a focused view with a
        // window token exists.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (BaseFragmentActivity.this.getCurrentFocus() != null) {
                if (BaseFragmentActivity.this.getCurrentFocus().getWindowToken() != null) {
                    inputManager.hideSoftInputFromWindow(BaseFragmentActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        // The event is still passed to super, so hiding the keyboard does not consume the touch.
        return super.onTouchEvent(event);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Delegates unchanged to the default key handling.
        return super.dispatchKeyEvent(event);
    }

}

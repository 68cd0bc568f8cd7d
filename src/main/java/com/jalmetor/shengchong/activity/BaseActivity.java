/*
 * Base screen that adds each activity to PetMainBean.activityList on create and removes it on
 * destroy, and reports every lifecycle step to the App singleton's activity-state map. It also
 * gives subclasses shared helpers for toasts, a single loading dialog, a message dialog, the soft
 * keyboard and an animated back press. Subclasses must call super.onCreate before they use app,
 * because that call assigns it.
 */
package com.jalmetor.shengchong.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.lorveto.common.ActivityState;
import com.lorveto.common.App;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.custom.LoadingDialog;
import com.jalmetor.shengchong.custom.TransactionSuccessDialog;
import com.jalmetor.shengchong.entity.PetMainBean;

public class BaseActivity extends AppCompatActivity {

    /**
     * Current loading dialog. hideLoading sets it to null, so the next showLoading builds a fresh
     * one.
     */
    LoadingDialog loadingDialog;
    /**
     * Unlike loadingDialog, this is never reset to null; a dismissed dialog is simply replaced on
     * the next call.
     */
    TransactionSuccessDialog messageDialog;
    /**
     * The App singleton cast to PAApp, assigned in onCreate; it is null until super.onCreate has
     * run.
     */
    public PAApp app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PetMainBean.activityList.add(this);
        app = (PAApp) App.getInstance();
        //将该activity存到activityState映射关系中
        App.getInstance()
                .setActivityState(this, ActivityState.CREATED);
    }


    @Override
    protected void onStart() {
        super.onStart();
        App.getInstance()
                .setActivityState(this, ActivityState.STARTED);
    }


    @Override
    protected void onResume() {
        super.onResume();
        App.getInstance()
                .setActivityState(this, ActivityState.RESUMED);
    }


    @Override
    protected void onPause() {
        super.onPause();
        App.getInstance()
                .setActivityState(this, ActivityState.PAUSED);
    }


    @Override
    protected void onStop() {
        super.onStop();
        App.getInstance()
                .setActivityState(this, ActivityState.STOPPED);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        PetMainBean.activityList.remove(this);
        //将该activity从activityState映射关系中删除
        App.getInstance()
                .removeActivityState(this);
    }

    /**
     * 显示提示
     */
    public void showToast(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示进度框
     */
    public void showLoading() {
        // A dialog is built only when none exists or the old one is no longer showing. Two calls
        // in a row therefore show one dialog, and a single hideLoading closes it.
        if (loadingDialog == null || (loadingDialog != null && !loadingDialog.isShowing())) {
            loadingDialog = new LoadingDialog(this, "");
            loadingDialog.show();
        }
    }

    /**
     * 关闭进度框
     */
    public void hideLoading() {
        // When no dialog is showing this does nothing, so extra calls are harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 消息对话框
     */
    public void showMessageDialog(String message) {
        // While a message dialog is showing, a second message is dropped rather than stacked on
        // top.
        if (messageDialog == null || (messageDialog != null && !messageDialog.isShowing())) {
            messageDialog = new TransactionSuccessDialog(this, message);
            messageDialog.show();
        }
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Using the decor view's token hides the keyboard whichever view currently has focus.
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onBackPressed() {
        finish();
        // This must follow finish directly for the exit transition to apply. HomeActivity and
        // LoginActivity override onBackPressed and finish without it.
        overridePendingTransition(R.anim.out_from_right, R.anim.in_from_left);
    }

}

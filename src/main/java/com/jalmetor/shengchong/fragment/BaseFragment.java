/*
 * Base class for the app's fragments: it gives each one the shared application object plus helpers
 * for a short toast, a single loading dialog and a tip dialog, each built on the hosting activity
 * or context.
 */
package com.jalmetor.shengchong.fragment;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.lorveto.common.App;
import com.jalmetor.shengchong.PAApp;
import com.jalmetor.shengchong.custom.LoadingDialog;
import com.jalmetor.shengchong.custom.TransactionSuccessDialog;

public class BaseFragment extends Fragment {
    public PAApp app = (PAApp) App.getInstance();

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    LoadingDialog loadingDialog;

    public void showLoadingDialog() {
        // A new dialog is made only when none is showing, so repeated calls keep one dialog on
        // screen rather than stacking them.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(getActivity(), "");
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    TransactionSuccessDialog tipDialog;
    public void showTipDialog(String msg) {
        if (tipDialog == null || !tipDialog.isShowing()) {
            tipDialog = new TransactionSuccessDialog(getContext(), msg);
            tipDialog.show();
        }
    }
}

package com.jalmetor.shengchong.custom;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.events.TranscationSuccessEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Shown after a successful payment, top-up or card operation. The message, when not empty, is the
 * amount paid. Closing goes only through the two buttons, and each posts TranscationSuccessEvent:
 * "继续收银" posts isClose=false (the cashier screens close back to member selection, which stays
 * and reloads), "完成" posts isClose=true (member selection closes too).
 */
public class TransactionSuccessDialog extends Dialog {

    public TransactionSuccessDialog(Context context, String msg) {
        super(context, R.style.base_dialog_style);
        setContentView(R.layout.dialog_transaction_success);
        setCancelable(false);
        TextView messageTv = (TextView) findViewById(R.id.success_message_tv);
        if (TextUtils.isEmpty(msg)) {
            messageTv.setVisibility(View.GONE);
        } else {
            messageTv.setText("¥" + msg);
        }
        findViewById(R.id.success_continue_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(false);
            }
        });
        findViewById(R.id.success_finish_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(true);
            }
        });
    }

    private void close(boolean isClose) {
        dismiss();
        EventBus.getDefault().post(new TranscationSuccessEvent(isClose));
    }
}

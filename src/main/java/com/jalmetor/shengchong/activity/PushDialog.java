/*
 * A push-notice dialog whose views exist only once Builder.create() has built it. create()
 * inflates the push layout, hides the title, blocks dismissal by outside touches and wires two
 * buttons. A button given a caller listener calls that listener; a button without one just
 * dismisses. setContent and setDatetime write into views that create() assigns, so they must be
 * called on a dialog from create(). A direct constructor call leaves those view fields null.
 */
package com.jalmetor.shengchong.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetor.shengchong.R;

public class PushDialog extends Dialog {

    private Button closeBtn;
    private Button lookoverBtn;
    private TextView datetimeTv;
    private TextView contentTv;
    private ImageView pushIv;

    public PushDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Null or empty text leaves whatever the layout already shows.
     */
    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            this.contentTv.setText(content);
        }
    }

    public void setDatetime(String dateTime) {
        if (!TextUtils.isEmpty(dateTime)) {
            this.datetimeTv.setText(dateTime);
        }
    }


    public static class Builder {
        private DialogInterface.OnClickListener positiveListener, negativeListener;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public PushDialog.Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public PushDialog.Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public PushDialog create() {
            // requestWindowFeature(1) is the no-title feature. It must come before setContentView,
            // which is why the content view is set last.
            final PushDialog dialog = new PushDialog(context, R.style.base_dialog_style);
            dialog.requestWindowFeature(1);
            // Touches outside the dialog don't cancel it, so it closes through its buttons or the
            // back key.
            dialog.setCanceledOnTouchOutside(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.dialog_push, null);

            dialog.datetimeTv = ((TextView) layout.findViewById(R.id.dialog_push_datetime_tv));
            dialog.contentTv = ((TextView) layout.findViewById(R.id.dialog_push_content_tv));
            dialog.pushIv = ((ImageView) layout.findViewById(R.id.dialog_push_iv));

            dialog.closeBtn = ((Button) layout.findViewById(R.id.dialog_push_close_btn));
            dialog.lookoverBtn = ((Button) layout.findViewById(R.id.dialog_push_lookover_btn));

            // When a listener is supplied the button does not dismiss by itself, so the listener
            // must dismiss the dialog if it should close. The close button reports BUTTON2, the
            // negative button, and the look-over button reports BUTTON1, the positive one.
            if (negativeListener != null) {
                dialog.closeBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON2);
                    }
                });
            } else {
                dialog.closeBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
            if (positiveListener != null) {
                dialog.lookoverBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON1);
                    }
                });
            } else {
                dialog.lookoverBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            dialog.setContentView(layout);
            return dialog;
        }
    }
}

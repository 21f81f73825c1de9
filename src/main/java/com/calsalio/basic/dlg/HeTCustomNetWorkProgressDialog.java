/*
 * A Dialog showing the progress layout, whose message line hides itself when the text is empty.
 * showProgressDialog may be called again on a dialog that is already showing to change only the
 * text, and hideProgressDialog does nothing once the dialog is dismissed.
 */
package com.calsalio.basic.dlg;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calsalio.basic.R;

/**
 * The loading dialog shown while a request runs: a spinner and an optional message.
 */
public class HeTCustomNetWorkProgressDialog extends Dialog {
    private final TextView message;

    public HeTCustomNetWorkProgressDialog(Context context) {
        super(context, R.style.hetbasic_progress_dialog);
        setContentView(R.layout.hetbasic_dialog_progress);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        message = findViewById(R.id.hetbasic_progress_msg);
    }

    public void showProgressDialog(String msg) {
        message.setText(msg);
        message.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        if (!isShowing()) {
            show();
        }
    }

    public void hideProgressDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}

package com.calsalio.share.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Base of the share dialog: a dialog that can put a loading indicator over itself.
 */
public class CommonShareBaseLoadingDialog extends Dialog {

    private ProgressDialog loading;

    public CommonShareBaseLoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public void showLoading(String msg) {
        if (loading == null) {
            loading = new ProgressDialog(getContext());
        }
        loading.setMessage(msg);
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}

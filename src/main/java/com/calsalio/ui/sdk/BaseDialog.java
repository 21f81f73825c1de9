package com.calsalio.ui.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

/**
 * Base of the SDK's dialogs: show and dismiss do nothing once the activity behind the dialog is
 * finishing, instead of failing with a window-leak / bad-token error.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    public BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private boolean ownerFinishing() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return ((Activity) c).isFinishing();
            c = ((ContextWrapper) c).getBaseContext();
        }
        return false;
    }

    @Override
    public void show() {
        if (ownerFinishing()) return;
        super.show();
    }

    @Override
    public void dismiss() {
        if (!isShowing()) return;
        super.dismiss();
    }
}

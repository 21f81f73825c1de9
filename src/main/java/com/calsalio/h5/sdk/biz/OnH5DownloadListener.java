/*
 * Base for the download callbacks of H5 pages. Each event goes to an IH5DownListener when one is
 * set; otherwise the class shows its own UI, posted to the main thread. Without a listener,
 * onStart shows a loading dialog and onComplete hides it. The dialog is the custom one from
 * CommonCusLoadingManager when one is registered, else a CommonProgressDialog. Also without a
 * listener, onNewVersion shows an update dialog on currentActivity whose confirm button calls
 * handle.startUpdate. onProgress has no built-in UI.
 */
package com.calsalio.h5.sdk.biz;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.calsalio.h5.base.sdk.R;
import com.calsalio.h5.sdk.bean.JsDeviceVersionBean;
import com.calsalio.library.hfive.IH5DownListener;
import com.calsalio.library.hfive.callback.OnH5UpdateHandle;
import com.calsalio.library.hfive.callback.OnHFiveListener;
import com.calsalio.log.Logc;
import com.calsalio.ui.sdk.BaseAbstractDialog;
import com.calsalio.ui.sdk.BaseDialog;
import com.calsalio.ui.sdk.CommonDialog;
import com.calsalio.ui.sdk.CommonProgressDialog;
import com.calsalio.ui.sdk.manager.CommonCusLoadingManager;

public abstract class OnH5DownloadListener {

    public Context context;
    /**
     * When null, the built-in dialogs are used for start, complete and new-version events.
     */
    public IH5DownListener downListener;
    public OnHFiveListener onHFiveDownListener;
    private CommonDialog commonDialog;
    /**
     * Holds the dialog returned by the custom loader so that hideLoadingDialog can hand the same
     * instance back.
     */
    private BaseDialog mCustomDialog;
    private CommonProgressDialog commonLoadingDialog;

    /**
     * Must be set through setCurrentActivity before onNewVersion; while it is null, a listener's
     * handle receives no activity and the built-in update dialog is skipped.
     */
    public Activity currentActivity;

    public OnH5DownloadListener(Context mContext) {
        context = mContext;
    }

    /**
     * Context and listener both come from the given object; if its getDownListener returns null,
     * the built-in dialogs are used.
     */
    public OnH5DownloadListener(OnHFiveListener onHFiveDownListener) {
        this.onHFiveDownListener = onHFiveDownListener;
        this.context = onHFiveDownListener.getContext();
        this.downListener = onHFiveDownListener.getDownListener();
    }

    public Context getContext() {
        return context;
    }

    /**
     * With a listener, completion is only forwarded; otherwise the loading dialog shown by onStart
     * is hidden.
     */
    public void onComplete() {
        Logc.i("=========>onComplete " + downListener);
        if (downListener != null) {
            downListener.onComplete();
        } else {
            hideLoadingDialog();
        }
    }

    public void onNewVersion(JsDeviceVersionBean jsDeviceVersionBean, OnH5UpdateHandle handle) {
        if (downListener != null) {
            if (handle != null) {
                // The handle gets the current activity before being forwarded, so the listener can
                // start an update that needs one.
                handle.setActivity(currentActivity);
            }
            downListener.onNewVersion(jsDeviceVersionBean, handle);
        } else {
            if (currentActivity == null) return;
            // Posting to the main looper lets this run from any thread while the dialog is built
            // on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showUpdateDialog(currentActivity, jsDeviceVersionBean, handle);
                }
            });
        }
    }

    /**
     * The custom loader is checked again at hide time to choose which dialog to close. The common
     * dialog is cleared so a later onStart can create a fresh one.
     */
    private void hideLoadingDialog() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (CommonCusLoadingManager.getInstance().getCusLoadingDialog() != null) {
                    CommonCusLoadingManager.getInstance().getCusLoadingDialog().hideLoading(mCustomDialog);
                } else {
                    Logc.i("=========>hideLoadingDialog");
                    if (commonLoadingDialog != null && commonLoadingDialog.isShowing()) {
                        commonLoadingDialog.dismiss();
                        commonLoadingDialog = null;
                    }
                }
            }
        });

    }

    /**
     * The message is the standard text, followed by a newline and the release note when the note
     * is not empty. Cancel only closes the dialog; confirm starts the update before closing.
     */
    private void showUpdateDialog(Context context, JsDeviceVersionBean jsDeviceVersionBean, final OnH5UpdateHandle handle) {
        commonDialog = new CommonDialog(context);
        String noticeTitle = context.getString(R.string.common_h5_has_new_version_title);
        commonDialog.setTitle(noticeTitle);
        String message = !TextUtils.isEmpty(jsDeviceVersionBean.getReleaseNote()) ? context.getString(R.string.common_h5_has_new_version_message) + "\n" + jsDeviceVersionBean.getReleaseNote() : context.getString(R.string.common_h5_has_new_version_message);
        commonDialog.setMessage(message);
        commonDialog.setConfirmText(context.getString(R.string.common_h5_has_new_version_update));
        commonDialog.setCommonDialogCallBack(new BaseAbstractDialog.CommonDialogCallBack() {
            @Override
            public void onCancelClick() {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                    commonDialog = null;
                }
            }

            @Override
            public void onConfirmClick(String... content) {
                if (handle != null) {
                    handle.startUpdate();
                }
                if (commonDialog != null) {
                    commonDialog.dismiss();
                    commonDialog = null;
                }
            }
        });
        commonDialog.show();
    }

    /**
     * Progress reaches only a listener; without one it is ignored.
     */
    public void onProgress(float progress) {
        if (downListener != null) {
            downListener.onProgress(progress);
        }
    }

    public void onStart() {
        if (downListener != null) {
            downListener.onStart();
        } else {
            // Without a context there is nothing to show the dialog on, so the start event is
            // dropped.
            if (context == null) return;
            Logc.i("=========>onStart");
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    String msg = context.getString(R.string.common_h5_loading_device_page);
                    if (CommonCusLoadingManager.getInstance().getCusLoadingDialog() != null) {
                        // The context is cast to Activity here, because the custom loader's
                        // showLoading takes one.
                        mCustomDialog = (BaseDialog) CommonCusLoadingManager.getInstance().getCusLoadingDialog().showLoading((Activity) context, msg);
                    } else {
                        // The null check stops repeated onStart calls from stacking dialogs;
                        // setCancelable(true) lets the user dismiss the dialog with back.
                        if (commonLoadingDialog == null) {
                            commonLoadingDialog = new CommonProgressDialog(context);
                            commonLoadingDialog.setCancelable(true);
                            commonLoadingDialog.show(msg);
                        }
                    }
                }
            });
        }
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }
}

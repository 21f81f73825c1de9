/*
 * Called from the host activity's onActivityResult. It ignores every request code except the QQ
 * and QZone ones and maps the code to a platform. Tencent.onActivityResultData then decodes the
 * intent into a callback, which is forwarded to the listener from CommonShareDialog.getListener.
 * Without a listener the result is dropped before Tencent sees it.
 */
package com.calsalio.share.utils;

import android.app.Activity;
import android.content.Intent;

import com.calsalio.share.R;
import com.calsalio.share.dialog.CommonShareDialog;
import com.calsalio.share.listener.ICommonShareListener;
import com.calsalio.share.manager.CommonSharePlatform;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * Hands activity results of the QQ share screens (request codes 10103 QQ, 10104 QZone) to the
 * share listener of the open dialog.
 */
public class CommonShareProxy {

    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
    /**
     * Used only to read the localized result strings.
     */
    private final Activity activity;

    public CommonShareProxy(Activity activity) {
        this.activity = activity;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return;
        }
        // Any code other than 10103 reaches this line only as 10104, so it maps to QZone.
        final CommonSharePlatform platform = requestCode == REQUEST_QQ_SHARE
                ? CommonSharePlatform.QQ_Friend : CommonSharePlatform.QQ_Zone;
        final ICommonShareListener listener = CommonShareDialog.getListener();
        if (listener == null) {
            return;
        }
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                listener.onShareSuccess(platform, activity.getString(R.string.share_result_success));
            }

            @Override
            public void onError(UiError error) {
                // The error message is appended straight after the failure text, with no
                // separator; for example, failure text F and error text E give FE.
                listener.onShareFialure(platform, activity.getString(R.string.share_result_failure) + error.errorMessage);
            }

            @Override
            public void onCancel() {
                listener.onShareCancel(platform, activity.getString(R.string.share_result_cancel));
            }
        });
    }
}

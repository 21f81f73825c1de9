/*
 * Implements the loading listener by creating a new progress dialog each time loading starts and
 * returning it as an opaque handle, which hideLoading later receives back.
 */
package com.calsalio.basic.dlg;

import android.app.Activity;

import com.calsalio.basic.data.http.okhttp.listener.NetworkLoadingListener;

/**
 * The default loading listener AppNetDelegate installs: a HeTCustomNetWorkProgressDialog over the
 * activity while the request runs.
 */
public class HetProgressDlg implements NetworkLoadingListener {

    @Override
    public Object showLoading(Activity activity, String msg) {
        // A null activity, or one already finishing, yields a null handle, which hideLoading then
        // ignores.
        if (activity == null || activity.isFinishing()) return null;
        HeTCustomNetWorkProgressDialog dialog = new HeTCustomNetWorkProgressDialog(activity);
        dialog.showProgressDialog(msg);
        return dialog;
    }

    @Override
    public void hideLoading(Object handle) {
        if (handle instanceof HeTCustomNetWorkProgressDialog) {
            ((HeTCustomNetWorkProgressDialog) handle).hideProgressDialog();
        }
    }
}

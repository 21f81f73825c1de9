/*
 * Implements the module permission interface with RxPermissions. It maps the single Boolean
 * result, or an error, onto the listener's callbacks.
 */
package com.calsalio.bind.api.util;

import android.app.Activity;

import com.calsalio.basic.utils.permissions.RxPermissions;
import com.calsalio.module.api.permission.IPermissionApi;
import com.calsalio.module.api.permission.OnPermissionListener;

/** The module permission service, on RxPermissions. */
public class PermissionApi implements IPermissionApi {

    @Override
    public void requestPermissions(Activity activity, final OnPermissionListener listener, String... permissions) {
        // The activity serves as the context RxPermissions uses to find the host for its dialog.
        // No scheduler is set, so the callbacks run on the thread that emits.
        RxPermissions.getInstance(activity).request(permissions).subscribe(granted -> {
            if (listener == null) {
                return;
            }
            if (granted) {
                // A grant always reports onSucess with false. A denial becomes onFailed with a
                // SecurityException, and a stream error is passed to onFailed unchanged.
                listener.onSucess(false);
            } else {
                listener.onFailed(new SecurityException("permission denied"));
            }
        }, e -> {
            if (listener != null) {
                listener.onFailed(e);
            }
        });
    }
}

/*
 * Contract for asking for Android permissions on behalf of an activity, with the outcome sent to
 * an OnPermissionListener.
 */
package com.calsalio.module.api.permission;

import android.app.Activity;

public interface IPermissionApi {

    void requestPermissions(final Activity activity, final OnPermissionListener listener, final String... permissions);
}

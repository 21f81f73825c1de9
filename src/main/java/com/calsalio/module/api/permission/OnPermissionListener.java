/*
 * Listener for a permission request outcome: success carries an always-denied flag, and failure
 * carries a Throwable.
 */
package com.calsalio.module.api.permission;

public interface OnPermissionListener {

    void onSucess(boolean isAlwaysDenied);

    void onFailed(Throwable throwable);
}

package com.calsalio.ui.sdk;

import android.app.Activity;

/**
 * An app's own loading dialog (CommonCusLoadingManager): showLoading returns the dialog, which
 * hideLoading gets back.
 */
public interface CommonLoadingListener {
    Object showLoading(Activity activity, String msg);

    void hideLoading(Object dialog);
}

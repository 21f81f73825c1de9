package com.calsalio.basic.data.http.okhttp.listener;

import android.app.Activity;

/**
 * Shows the loading indicator over an activity while a request runs and hides it again with the
 * handle showLoading returned (HeTNetworkLoadingInterceptor, HetBaseActivity).
 */
public interface NetworkLoadingListener {
    Object showLoading(Activity activity, String msg);

    void hideLoading(Object handle);
}

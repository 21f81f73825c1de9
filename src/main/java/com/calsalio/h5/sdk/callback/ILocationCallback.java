package com.calsalio.h5.sdk.callback;

import com.calsalio.h5.sdk.bean.UserLocationBean;

/**
 * A position found for the page, or why not.
 */
public interface ILocationCallback {

    void onSucess(UserLocationBean userLocationBean);

    void onFailed(String error);
}

package com.calsalio.h5.sdk.yunmi;

/**
 * The third-party access token, or why there is none.
 */
public interface OnTokenCallback {

    void onSuccess(String token);

    void onFailed(int errorCode, Exception exception);
}

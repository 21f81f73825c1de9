package com.calsalio.h5.sdk.yunmi;

/**
 * Receives the third-party (Yunmi) access token a device page needs, or null when there is none.
 */
public interface OnYunmiToken {

    void onToken(String token);
}

package com.calsalio.h5.sdk.yunmi;

import android.app.Activity;

/**
 * The third-party (Yunmi) account service a product's page may need, looked up through
 * LibraryService: which platform a product belongs to, and that platform's access token.
 * No module of this app registers one, so pages get no token.
 */
public interface IOauthSDK {

    void getDeviceType(Activity activity, int productId, OnDeviceTypeCallback callback);

    void getToken(Activity activity, int productId, OnTokenCallback callback);
}

/*
 * Contract for device binding: scan from an Activity with a config, bind with that config, fetch
 * all devices through success and error callbacks, then release.
 */
package com.calsalio.library.bind.sdk;

import android.app.Activity;

import com.calsalio.library.bind.sdk.inter.OnBindListener;
import com.calsalio.library.bind.sdk.inter.OnScanListener;

import rx.functions.Action1;

/**
 *
 * @Description:绑定接口
 *
 */
public interface IBindSDK<T,AllData> {

    void scan(Activity context, T config, OnScanListener listener);

    void bind(T config, OnBindListener listener);

    void getDeviceList(Action1<AllData> success, Action1<Throwable> error);

    void release();
}

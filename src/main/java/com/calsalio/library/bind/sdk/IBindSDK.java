package com.calsalio.library.bind.sdk;

import android.app.Activity;

import com.calsalio.library.bind.sdk.inter.OnBindListener;
import com.calsalio.library.bind.sdk.inter.OnScanListener;

import common.callback.ResultCallback;

/**
 *
 * @Description:绑定接口
 *
 */
public interface IBindSDK<T,AllData> {

    /**
     * T is the configuration passed to both scan and bind; AllData is the device-list result type.
     */
    void scan(Activity context, T config, OnScanListener listener);

    void bind(T config, OnBindListener listener);

    void getDeviceList(ResultCallback<AllData> success, ResultCallback<Throwable> error);

    void release();
}

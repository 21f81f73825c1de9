package com.calsalio.h5.sdk.callback;

import com.calsalio.h5.sdk.bean.JsDeviceVersionBean;

/**
 * Getting a device plug-in: start, progress, the page path, a newer version, failure, finish.
 */
public interface IH5PlugCallBack {

    void onStart();

    void onProgess(int progess);

    void onH5PlugPath(String url);

    void hasNewH5Plug(JsDeviceVersionBean jsDeviceVersionBean);

    void onH5PlugGetFailed(int status, String msg);

    void onFinish();
}

package com.calsalio.h5.sdk.callback;

/**
 * What a control page's host activity does for H5BridgeInterfaceArchieve: web view created and
 * shown, and data the page sends to the device.
 */
public interface IH5ArchieveInterface {

    void onWebViewCreate();

    void onWebViewShow();

    void sendData(String data, IMethodCallBack callback);
}

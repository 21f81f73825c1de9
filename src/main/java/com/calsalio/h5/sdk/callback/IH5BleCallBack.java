package com.calsalio.h5.sdk.callback;

/**
 * Answer of a Bluetooth data call made for a page: the JSON text, or an error message.
 */
public interface IH5BleCallBack {

    void onSucess(String data);

    void onFailed(String error);
}

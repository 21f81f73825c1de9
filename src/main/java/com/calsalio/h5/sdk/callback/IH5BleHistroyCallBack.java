package com.calsalio.h5.sdk.callback;

/**
 * Bluetooth history download for a page: progress, the raw data, or an error message.
 */
public interface IH5BleHistroyCallBack {

    void onProgess(int progess);

    void onSucess(byte[] data);

    void onFailed(String error);
}

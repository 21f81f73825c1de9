package com.calsalio.device.sdk.callback;

import com.calsalio.device.sdk.bean.DevType;

/** What a device control SDK reports: data by kind, online changes and failures. */
public interface OnDeviceDataListener {
    void onDeviceDataRecv(DevType type, Object data);

    void onDeviceOnLine();

    void onDeviceOffLine();

    void onDeviceUdpOnLine();

    void onDeviceException(int code, Throwable e);

    void setStopUpdate(boolean stopUpdate);
}

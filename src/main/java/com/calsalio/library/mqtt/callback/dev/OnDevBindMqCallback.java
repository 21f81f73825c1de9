package com.calsalio.library.mqtt.callback.dev;

import com.calsalio.library.mqtt.bean.HeTDevMqData;
import com.calsalio.library.mqtt.callback.OnDevBaseCallback;

/** Push type 1: the device was bound. */
public interface OnDevBindMqCallback extends OnDevBaseCallback {
    void onBindMqData(HeTDevMqData data);
}

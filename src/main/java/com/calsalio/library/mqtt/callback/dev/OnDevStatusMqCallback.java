package com.calsalio.library.mqtt.callback.dev;

import com.calsalio.library.mqtt.callback.OnDevBaseCallback;

/** Push types 5 and 7: the device came online or went offline. */
public interface OnDevStatusMqCallback extends OnDevBaseCallback {
    void onDevStatus(String deviceId, boolean online);
}

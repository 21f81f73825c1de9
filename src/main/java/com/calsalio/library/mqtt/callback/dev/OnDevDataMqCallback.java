package com.calsalio.library.mqtt.callback.dev;

import com.calsalio.library.mqtt.callback.OnDevBaseCallback;

/** Push types 2, 3, 4: config, run and fault data of the device, as JSON text. */
public interface OnDevDataMqCallback extends OnDevBaseCallback {
    void onDevConfigData(String json);

    void onDevRunData(String json);

    void onDevErrData(String json);
}

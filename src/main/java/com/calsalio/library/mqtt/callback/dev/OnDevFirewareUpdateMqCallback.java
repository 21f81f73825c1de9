package com.calsalio.library.mqtt.callback.dev;

import com.calsalio.library.mqtt.bean.HeTDevMqData;
import com.calsalio.library.mqtt.callback.OnDevBaseCallback;

/** Push type 6: firmware upgrade progress of the device. */
public interface OnDevFirewareUpdateMqCallback extends OnDevBaseCallback {
    void onDevUpgrade(HeTDevMqData data);
}

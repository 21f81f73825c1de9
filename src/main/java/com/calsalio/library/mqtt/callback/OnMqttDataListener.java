package com.calsalio.library.mqtt.callback;

import com.calsalio.library.mqtt.bean.MqttDataBean;

/**
 * Observer of device messages (config/run/error/status) for the control delegates.
 */
public interface OnMqttDataListener {
    void onMqttReceive(MqttDataBean mqttDataBean);
}

package com.calsalio.library.mqtt.callback;

import com.calsalio.library.mqtt.bean.MqData;

/**
 * Observer of every raw MQTT message MQManager posts.
 */
public interface OnMqttData {
    void onMqttReceive(MqData mqData);
}

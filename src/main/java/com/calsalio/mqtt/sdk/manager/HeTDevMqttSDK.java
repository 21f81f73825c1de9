package com.calsalio.mqtt.sdk.manager;

import com.calsalio.library.mqtt.bean.MqttDataBean;
import com.calsalio.library.mqtt.callback.OnMqttDataListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The observers of device data arriving over MQTT. Every observer gets every device's messages
 * and filters by device id itself.
 */
public class HeTDevMqttSDK {

    private static final HeTDevMqttSDK INSTANCE = new HeTDevMqttSDK();

    private final Set<OnMqttDataListener> observers = new CopyOnWriteArraySet<>();

    public static HeTDevMqttSDK getInstance() {
        return INSTANCE;
    }

    public void registerObserver(OnMqttDataListener listener) {
        if (listener != null) {
            observers.add(listener);
        }
    }

    public void unregisterObserver(OnMqttDataListener listener) {
        observers.remove(listener);
    }

    void post(MqttDataBean data) {
        for (OnMqttDataListener l : observers) {
            l.onMqttReceive(data);
        }
    }
}

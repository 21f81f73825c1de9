package com.calsalio.library.mqtt;

import android.content.Context;

import com.calsalio.library.mqtt.callback.OnDevBaseCallback;

/**
 * MQTT push SDK as the app sees it (implemented by the mqtt module, handed out by LibraryService).
 */
public interface IMqttSDK {
    /**
     * @param flag  "0" subscribes, "1" unsubscribes
     * @param types push types, comma separated
     */
    void setSubscribe(String flag, String types, OnDevBaseCallback callback);

    void stopMqtt();

    void startMqtt(Context context);
}

package com.calsalio.mqtt.sdk.biz;

import android.content.Context;

import com.calsalio.mqtt.sdk.manager.HetMqttManager;

/**
 * The device IoT connection the main screen restarts: the app's one MQTT connection,
 * {@link HetMqttManager}.
 */
public class DeviceIotMqttManager {

    private static final DeviceIotMqttManager INSTANCE = new DeviceIotMqttManager();

    public static DeviceIotMqttManager getInstances() {
        return INSTANCE;
    }

    public void init(Context context) {
        HetMqttManager.getInstances().init(context.getApplicationContext());
    }

    public void destroy() {
        HetMqttManager.getInstances().destroy();
    }
}

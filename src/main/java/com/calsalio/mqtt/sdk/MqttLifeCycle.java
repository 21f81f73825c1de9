/*
 * Lifecycle hook: on create it registers MqttSDK with LibraryService and starts the shared
 * HetMqttManager with the application context, and on terminate it destroys that manager.
 */
package com.calsalio.mqtt.sdk;

import android.app.Application;

import com.calsalio.mqtt.sdk.manager.HetMqttManager;
import com.calsalio.sdk.IHLifeCycle;
import com.calsalio.sdk.LibraryService;

/**
 * 生命周期
 */
public class MqttLifeCycle implements IHLifeCycle {

    @Override
    public void onCreate(Application application) {
        // the IMqttSDK service MQManager dispatches through
        LibraryService.registerService(MqttSDK.class);

        if (application != null) {
            HetMqttManager.getInstances().init(application.getApplicationContext());
        }

    }

    @Override
    public void onTerminate() {
        HetMqttManager.getInstances().destroy();
    }
}

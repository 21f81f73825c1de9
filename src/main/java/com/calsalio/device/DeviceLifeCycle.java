/*
 * Lifecycle hook that registers DeviceSDK as a library service when onCreate receives the
 * Application.
 */
package com.calsalio.device;

import android.app.Application;

import com.calsalio.LibraryLifeCycleManager;
import com.calsalio.mqtt.sdk.MqttLifeCycle;
import com.calsalio.sdk.IHLifeCycle;
import com.calsalio.sdk.LibraryService;

public class DeviceLifeCycle implements IHLifeCycle {

    @Override
    public void onCreate(Application application) {
        //注册设备服务
        LibraryService.registerService(DeviceSDK.class);
    }

    @Override
    public void onTerminate() {

    }

    static {
        //mqtt 生命周期
        LibraryLifeCycleManager.getInstance().register(MqttLifeCycle.class);
    }
}

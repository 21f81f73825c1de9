package com.calsalio.device;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.sdk.BleDeviceControlSDK;
import com.calsalio.device.sdk.MqttDeviceControlSDK;
import com.calsalio.device.sdk.NbDeviceControlSDK;
import com.calsalio.device.sdk.WiFiDeviceControlSDK;
import com.calsalio.device.sdk.ZigBeeControlSDK;
import com.calsalio.device.sdk.base.DeviceControlSDK;

/**
 * The device control service (registered by DeviceLifeCycle): the control SDK for a device by
 * its module type: 1 WiFi (LAN UDP, else cloud), 2 BLE, 3 NB-IoT, 4 ZigBee, others cloud (MQTT).
 */
public class DeviceSDK {

    public static final int MODULE_WIFI = 1;
    public static final int MODULE_BLE = 2;
    public static final int MODULE_NB = 3;
    public static final int MODULE_ZIGBEE = 4;

    public DeviceControlSDK<?, ?> getDeviceControl(DeviceBean device) {
        switch (device.getModuleType()) {
            case MODULE_WIFI:
                return new WiFiDeviceControlSDK(device);
            case MODULE_BLE:
                return new BleDeviceControlSDK(device);
            case MODULE_NB:
                return new NbDeviceControlSDK(device);
            case MODULE_ZIGBEE:
                return new ZigBeeControlSDK(device);
            default:
                return new MqttDeviceControlSDK(device);
        }
    }
}

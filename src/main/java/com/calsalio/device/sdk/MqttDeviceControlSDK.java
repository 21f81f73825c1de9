/*
 * Adds MQTT delivery to the Wi-Fi device control. After the inherited init, startMqtt subscribes
 * an RxManage handler keyed by device id plus "TYPE_DEVICE_CONTROL" and registers the device with
 * HetMqttManager; stopMqtt undoes both on release. Incoming messages are routed by their numeric
 * code to the inherited onDeviceDataListener. Config, run and error data are suppressed while the
 * inherited isUdp flag is true, while online state and other codes are always handled.
 */
package com.calsalio.device.sdk;

import android.text.TextUtils;

import com.calsalio.basic.base.RxManage;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.sdk.bean.DevType;
import com.calsalio.device.sdk.bean.DeviceJsonBean;
import com.calsalio.device.sdk.bean.DeviceParamBean;
import com.calsalio.log.Logc;
import com.calsalio.mqtt.sdk.bean.MqttMsgData;
import com.calsalio.mqtt.sdk.manager.HetMqttManager;

import rx.functions.Action1;

public class MqttDeviceControlSDK extends WiFiDeviceControlSDK {

    public final String TAG = MqttDeviceControlSDK.class.getSimpleName();

    public MqttDeviceControlSDK(DeviceBean bean) {
        super(bean);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRelease() {
        // The parent release runs first, then the MQTT subscription is removed.
        super.onRelease();
        stopMqtt();
    }

    public void registerRxMsg(String deviceId) {
        // The key is a plain concatenation, so device id "123" gives "123TYPE_DEVICE_CONTROL";
        // stopMqtt builds the same key to unregister.
        String appDeviceId = deviceId + "TYPE_DEVICE_CONTROL";
        Logc.d("mqtt", appDeviceId);
        RxManage.getInstance().register(appDeviceId, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (null != o) {
                    Logc.e(TAG, o.toString());
                    // The RxManage channel must carry MqttMsgData objects, since every non-null
                    // payload is cast to it.
                    MqttMsgData data = (MqttMsgData) o;
                    int mqttCode = data.getCode();
                    if (mqttCode == 100) {
                        String configJson = data.getJsonData();
                        Logc.d(TAG + "mqtt config data", configJson);
                        if (onDeviceDataListener != null && !isUdp)
                            onDeviceDataListener.onDeviceDataRecv(DevType.DEV_CONFIG, configJson);
                    } else if (mqttCode == 101) {
                        String runJson = data.getJsonData();
                        Logc.d(TAG + "mqtt run data", runJson);
                        if (onDeviceDataListener != null && !isUdp)
                            onDeviceDataListener.onDeviceDataRecv(DevType.DEV_RUN, runJson);
                    } else if (mqttCode == 102) {
                        String errJson = data.getJsonData();
                        Logc.d(TAG + "mqtt error data", errJson);
                        if (!isUdp) {
                            if (onDeviceDataListener != null)
                                onDeviceDataListener.onDeviceDataRecv(DevType.DEV_ERR, errJson);
                        }
                    } else if (mqttCode == 110) {
                        String onLineJson = data.getJsonData();
                        // Online state is read by substring: "onlineStatus=1" means online,
                        // "onlineStatus=2" means offline, and anything else changes nothing.
                        if (onLineJson.contains("onlineStatus=1")) {
                            if (onDeviceDataListener != null) {
                                onDeviceDataListener.onDeviceOnLine();
                            }
                        } else if (onLineJson.contains("onlineStatus=2")) {
                            if (onDeviceDataListener != null) {
                                onDeviceDataListener.onDeviceOffLine();
                            }
                        }
                    } else {
                        // Every code other than 100, 101, 102 and 110 is reported as exception -3
                        // carrying the message's error text.
                        if (onDeviceDataListener != null) {
                            onDeviceDataListener.onDeviceException(-3, new Exception(data.getErrMsg()));
                        }
                    }
                }
            }
        });
    }

    public void startMqtt() {
        Logc.d(TAG, "startMqtt");
        if (bean != null) {
            String deviceId = bean.getDeviceId();
            // Without a device id, neither the Rx handler nor the MQTT registration is made.
            if (!TextUtils.isEmpty(deviceId)) {
                registerRxMsg(deviceId);
                HetMqttManager.getInstances().registerDevice(deviceId, "TYPE_DEVICE_CONTROL");
            }
        }
    }

    public void stopMqtt() {
        Logc.d(TAG, "stopMqtt");
        if (bean != null) {
            String deviceId = bean.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                // Mirrors startMqtt: the device is removed from HetMqttManager, then its Rx
                // handler is unregistered under the same key.
                HetMqttManager.getInstances().unRegisterDevice(deviceId, "TYPE_DEVICE_CONTROL");
                String appDeviceId = deviceId + "TYPE_DEVICE_CONTROL";
                RxManage.getInstance().unregister(appDeviceId);
            }
        }
    }

    @Override
    public void onInit(DeviceParamBean paramBean, DeviceJsonBean deviceJsonBean, boolean isUdpConnect) {
        super.onInit(paramBean, deviceJsonBean, isUdpConnect);
        // The UDP link is set up after the parent init, and MQTT starts in either case.
        if (isUdpConnect) {
            onUdpInit();
        }
        startMqtt();
    }
}

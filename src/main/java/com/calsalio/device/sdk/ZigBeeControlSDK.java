/*
 * Controls a ZigBee device over MQTT. onInit ignores its arguments and only starts MQTT.
 * registerRxMsg subscribes to messages tagged with the device MAC and routes code 100 as config
 * data, 101 as run data, and any other code to the listener as exception -3.
 */
package com.calsalio.device.sdk;

import com.calsalio.basic.base.RxManage;
import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.sdk.bean.DevType;
import com.calsalio.device.sdk.bean.DeviceJsonBean;
import com.calsalio.device.sdk.bean.DeviceParamBean;
import com.calsalio.log.Logc;
import com.calsalio.mqtt.sdk.bean.MqttMsgData;

import rx.functions.Action1;

public class ZigBeeControlSDK extends MqttDeviceControlSDK {
    public ZigBeeControlSDK(DeviceBean deviceBean) {
        super(deviceBean);
    }

    public final String TAG = ZigBeeControlSDK.class.getSimpleName();

    @Override
    public void onInit(DeviceParamBean paramBean, DeviceJsonBean jsonBean, boolean isUdp) {
        this.startMqtt();
    }

    @Override
    public void registerRxMsg(String mac) {
        // The tag is built from the MAC, so each device has its own subscription.
        String rxTag = mac + "TYPE_DEVICE_CONTROL";
        Logc.d("mqtt", rxTag);
        RxManage.getInstance().register(rxTag, new Action1<Object>() {
            @Override
            public void call(Object data) {


                if (data != null) {
                    Logc.e(TAG, data.toString());
                    // Assumes every object posted under this tag is an MqttMsgData; any other type
                    // throws ClassCastException.
                    MqttMsgData msg = (MqttMsgData) data;
                    if (msg.getCode() == 100) {//走配置
                        String result = msg.getJsonData();
                        Logc.d(TAG + "mqtt config data", result);
                        // Config and run data are not forwarded while isUdp is set.
                        if (ZigBeeControlSDK.this.onDeviceDataListener != null && !isUdp) {
                            ZigBeeControlSDK.this.onDeviceDataListener.onDeviceDataRecv(DevType.DEV_CONFIG, result);
                        }
                    } else if (msg.getCode() == 101) {//走运行
                        String result = msg.getJsonData();
                        Logc.d(TAG + "mqtt run data", result);
                        if (ZigBeeControlSDK.this.onDeviceDataListener != null && !isUdp) {
                            ZigBeeControlSDK.this.onDeviceDataListener.onDeviceDataRecv(DevType.DEV_RUN, result);
                        }
                    } else {
                        // Other codes are reported even in UDP mode, with the message's error
                        // text.
                        if (ZigBeeControlSDK.this.onDeviceDataListener != null) {
                            ZigBeeControlSDK.this.onDeviceDataListener.onDeviceException(-3, new Exception(msg.getErrMsg()));
                        }
                    }
                }
            }
        });
    }
}

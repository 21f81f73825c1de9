/*
 * Makes an NB device a variant of MQTT control that sends JSON through deviceApi, with the device
 * id and a fixed "0" argument.
 */
package com.calsalio.device.sdk;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.device.sdk.bean.DeviceJsonBean;
import com.calsalio.device.sdk.bean.DeviceParamBean;
import com.calsalio.device.sdk.callback.OnSendListener;

public class NbDeviceControlSDK extends MqttDeviceControlSDK {

    public NbDeviceControlSDK(DeviceBean bean) {
        super(bean);
    }

    @Override
    public void onInit(DeviceParamBean paramBean, DeviceJsonBean deviceJsonBean, boolean isUdpConnect) {
        // super.onInit already calls startMqtt, so this call registers the same Rx key and device
        // a second time.
        super.onInit(paramBean, deviceJsonBean, isUdpConnect);
        startMqtt();
    }

    @Override
    public void onSend(String json, final OnSendListener listener) {
        deviceApi.send(bean.getDeviceId(), json, "0", listener);
    }
}

package com.calsalio.mqtt.sdk.bean;

import java.io.Serializable;

/**
 * A device message from MQTT as posted on RxManage under deviceId + type: code 100 config,
 * 101 run, 102 error data (jsonData), with the device id and the topic it came on.
 */
public class MqttMsgData implements Serializable {

    private int code;
    private String deviceId;
    private String jsonData;
    private String topic;
    private String errMsg;

    public MqttMsgData(int code, String deviceId, String jsonData, String topic) {
        this.code = code;
        this.deviceId = deviceId;
        this.jsonData = jsonData;
        this.topic = topic;
    }

    public int getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getJsonData() {
        return jsonData;
    }

    public String getTopic() {
        return topic;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        return "MqttMsgData{code=" + code + ", deviceId='" + deviceId + "', jsonData=" + jsonData
                + ", topic='" + topic + "'}";
    }
}

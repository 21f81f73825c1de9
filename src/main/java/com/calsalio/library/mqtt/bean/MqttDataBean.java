/*
 * Serializable holder passed to OnMqttDataListener; the three-argument constructor covers the data
 * codes, while a message for any other code gets its text through setErrMsg.
 */
package com.calsalio.library.mqtt.bean;

import java.io.Serializable;

/**
 * A device message delivered to the control delegates: code 100 config, 101 run, 102 error data,
 * 110 online status; any other code carries errMsg.
 */
public class MqttDataBean implements Serializable {
    private int code;
    private String deviceId;
    private String jsonData;
    private String errMsg;

    /**
     * Leaves code at 0, which is none of the codes listed above, and every text field null.
     */
    public MqttDataBean() {
    }

    /**
     * errMsg stays null here; setErrMsg is needed when the code is not one of the data codes.
     */
    public MqttDataBean(int code, String deviceId, String jsonData) {
        this.code = code;
        this.deviceId = deviceId;
        this.jsonData = jsonData;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Prints all four fields, errMsg included, whatever the code.
     */
    @Override
    public String toString() {
        return "MqttDataBean{code=" + code + ", deviceId='" + deviceId + "', jsonData='" + jsonData
                + "', errMsg='" + errMsg + "'}";
    }
}

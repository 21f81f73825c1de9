/*
 * Mutable holder for the device layer of a push, filled field by field through its setters;
 * nothing ties data and json together, so a caller that sets one should set the other to keep them
 * matching.
 */
package com.calsalio.library.mqtt.bean;

import org.json.JSONObject;

/**
 * Device layer of a platform push: {type, deviceId, data:{...}}; json is the inner data as text.
 */
public class HeTDevMqData {
    private int type;
    private String deviceId;
    private JSONObject data;
    private String json;

    /**
     * Stays 0 until setType is called, so an unset bean reads as type 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /**
     * Shows the inner payload through json, not data; if only data was set, json prints as null.
     */
    @Override
    public String toString() {
        return "HeTDevMqData{type=" + type + ", deviceId='" + deviceId + "', json=" + json + "}";
    }
}

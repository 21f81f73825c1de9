/*
 * Mutable holder for the outer layer of a push, filled through setters; json keeps the unparsed
 * text beside the parsed type, timestamp and data, and no code here keeps them consistent.
 */
package com.calsalio.library.mqtt.bean;

import org.json.JSONObject;

/**
 * Outer layer of a platform push: {type, timestamp, data:{...}} with the raw text.
 */
public class HeTMqData {
    private String json;
    private int type;
    /**
     * Stays 0 until setTimestamp is called.
     */
    private long timestamp;
    private JSONObject data;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}

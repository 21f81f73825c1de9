/*
 * Plain serializable pair of topic and payload, built either empty and filled through setters or
 * in one step by the two-argument constructor.
 */
package com.calsalio.library.mqtt.bean;

import java.io.Serializable;

/**
 * One MQTT message as received: its topic and its payload text.
 */
public class MqData implements Serializable {
    private String topic;
    private String message;

    /**
     * Leaves topic and message null until their setters run.
     */
    public MqData() {
    }

    public MqData(String topic, String message) {
        this.topic = topic;
        this.message = message;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MqData{topic='" + topic + "', message='" + message + "'}";
    }
}

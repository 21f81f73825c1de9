/*
 * Serializable wrapper for MQTT callback events: an int code from the constants below, an optional
 * topic, an untyped payload, and a separately set MqData.
 */
package com.calsalio.mqtt.sdk.bean;

import com.calsalio.library.mqtt.bean.MqData;

import java.io.Serializable;

/**
 * MQTT回调数据的封装实体bean
 *
 */
public class MQDataBean implements Serializable {
    private int code;
    private Object data;
    private String topic;
    /**
     * The three constants are the values meant for code: 1 for a lost connection, 2 for an arrived
     * message, 3 for a completed delivery.
     */
    public static final int CONNECTIONLOST = 1;         //连接断开状态码
    public static final int MESSAGEARRIVED = 2;         //消息到达数据包回调
    public static final int DELIVERYCOMPLETE = 3;       //消息发送完成回调

    private MqData mqData;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public MqData getMqData() {
        return mqData;
    }

    public String getTopic() {
        return topic;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMqData(MqData mqData) {
        this.mqData = mqData;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Leaves topic and mqData null; mqData is set only through setMqData.
     */
    public MQDataBean(int code, Object data) {
        this.data = data;
        this.code = code;
    }

    public MQDataBean(int code, String topic, Object obj) {
        this.data = obj;
        this.code = code;
        this.topic = topic;
    }
}

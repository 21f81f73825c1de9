/*
 * Serializable MQTT connection settings: broker, topic, QoS, keep-alive, retain, client id,
 * credentials, clean-session and protocol version. Every field is a boxed type or a String, so
 * null marks a value that was never set. The only constructor is the implicit no-argument one.
 */
package com.calsalio.mqtt.sdk.bean;

import java.io.Serializable;

public class MqttConnBean implements Serializable {
    /**
     * Exposed as getBrokerUrl and setBrokerUrl rather than under its field name.
     */
    private String broker;
    private String topic;
    private Integer qos;
    private Long keepAlive;
    /**
     * An Integer flag rather than a boolean, like cleanSession.
     */
    private Integer retain;
    private String clientId;
    private String userName;
    private String password;
    /**
     * Held as an Integer, not a boolean, so callers pass a number; unboxing a null value into an
     * int throws NullPointerException.
     */
    private Integer cleanSession;
    private Integer protocolVersion;

    public String getBrokerUrl() {
        return broker;
    }

    public Integer getCleanSession() {
        return cleanSession;
    }

    public String getClientId() {
        return clientId;
    }

    public Long getKeepAlive() {
        return keepAlive;
    }

    public String getPassword() {
        return password;
    }

    public Integer getProtocolVersion() {
        return protocolVersion;
    }

    public Integer getQos() {
        return qos;
    }

    public Integer getRetain() {
        return retain;
    }

    public String getTopic() {
        return topic;
    }

    public String getUserName() {
        return userName;
    }

    public void setBrokerUrl(String broker) {
        this.broker = broker;
    }

    public void setCleanSession(Integer cleanSession) {
        this.cleanSession = cleanSession;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setKeepAlive(Long keepAlive) {
        this.keepAlive = keepAlive;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProtocolVersion(Integer protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setQos(Integer qos) {
        this.qos = qos;
    }

    public void setRetain(Integer retain) {
        this.retain = retain;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Lists clientId, userName, password, protocolVersion, cleanSession, keepAlive, retain and
     * qos; broker and topic are left out of this text.
     */
    @Override
    public String toString() {
        return "MqttConnBean{" +
                "clientId='" + clientId + '\'' +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", protocolVersion=" + protocolVersion +
                ", cleanSession=" + cleanSession +
                ", keepAlive=" + keepAlive +
                ", retain=" + retain +
                ", qos=" + qos +
                '}';
    }
}

package com.calsalio.xml.protocol.model;

import java.io.Serializable;

/**
 * One protocol file of a product as the server sends it: the protocol XML (content) with the
 * product's data version and the device type and subtype its packets carry.
 */
public class ProtocolBean implements Serializable {

    private int productVersion;
    private int deviceType;
    private int deviceSubType;
    private String content;

    public int getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getDeviceSubType() {
        return deviceSubType;
    }

    public void setDeviceSubType(int deviceSubType) {
        this.deviceSubType = deviceSubType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ProtocolBean{productVersion=" + productVersion + ", deviceType=" + deviceType
                + ", deviceSubType=" + deviceSubType + '}';
    }
}

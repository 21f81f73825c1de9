/*
 * Carries one packet between the transport and the coders. DataDecoder reads the body and the
 * header fields to resolve a protocol. The header numbers are printed in signed decimal when they
 * are joined into a protocol id.
 */
package com.calsalio.xml.protocol.model;

import java.io.Serializable;

/**
 * A packet to encode (json) or decode (body), with the header values that pick its protocol.
 */
public class PacketDataBean implements Serializable {

    /**
     * The JSON form of the packet data, used on the encoding side.
     */
    private String json;
    /**
     * The raw packet body that DataDecoder parses. It must be at least as long as the protocol's
     * last field.
     */
    private byte[] body;
    /**
     * Stored as a signed short. DataDecoder turns it into two hex bytes, so (short) 0x8001 still
     * gives "8001".
     */
    private short command;
    private String deviceMac;
    private short deviceType;
    /**
     * Signed byte, so values above 127 appear as negative numbers in the fallback protocol id.
     */
    private byte deviceSubType;
    private int dataVersion;
    /**
     * The first key tried when a protocol is looked up, as in "11994-0104".
     */
    private int productId;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public short getCommand() {
        return command;
    }

    public void setCommand(short command) {
        this.command = command;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public short getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(short deviceType) {
        this.deviceType = deviceType;
    }

    public byte getDeviceSubType() {
        return deviceSubType;
    }

    public void setDeviceSubType(byte deviceSubType) {
        this.deviceSubType = deviceSubType;
    }

    public int getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}

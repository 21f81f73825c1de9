/*
 * Plain holder for the fields of a device packet header, with no checks or derived values;
 * PacketModel reads it for its command, protocol version and MAC accessors.
 */
package com.calsalio.udp.wifi.model;

import java.io.Serializable;

/** The header of a device packet (see PacketUtils for the layout). */
public class UdpDeviceDataBean implements Serializable {

    private byte packetStart;
    /**
     * Java bytes are signed, so protocolVersion, deviceSubType and dataVersion read values above
     * 0x7F as negative, e.g. 0xFF as -1, unless masked with 0xFF.
     */
    private byte protocolVersion;
    private byte[] deviceMac;
    private short deviceType;
    private byte deviceSubType;
    private byte dataVersion;
    private int frameSN;
    /**
     * Signed like every Java short; PacketModel masks it with 0xFFFF only when printing.
     */
    private short commandType;

    public byte getPacketStart() {
        return packetStart;
    }

    public void setPacketStart(byte packetStart) {
        this.packetStart = packetStart;
    }

    public byte getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(byte protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public byte[] getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(byte[] deviceMac) {
        // Keeps the given array itself, not a copy, so later writes to that array change this
        // header.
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

    public byte getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(byte dataVersion) {
        this.dataVersion = dataVersion;
    }

    public int getFrameSN() {
        return frameSN;
    }

    public void setFrameSN(int frameSN) {
        this.frameSN = frameSN;
    }

    public short getCommandType() {
        return commandType;
    }

    public void setCommandType(short commandType) {
        this.commandType = commandType;
    }
}

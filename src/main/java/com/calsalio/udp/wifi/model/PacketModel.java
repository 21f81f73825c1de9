/*
 * Holds one device datagram both raw and split up: data is the whole packet, deviceInfo its parsed
 * header, body the payload and ip with port the peer. Command, protocol version and MAC are read
 * through deviceInfo, so they stay 0 or null until a header is set.
 */
package com.calsalio.udp.wifi.model;

import com.calsalio.udp.wifi.utils.ByteUtils;

import java.io.Serializable;

/**
 * A device packet: the whole datagram (data), its header (deviceInfo), its body, where it came
 * from or goes to, and, for data reports, the body decoded to JSON.
 */
public class PacketModel implements Serializable {

    private byte[] data;
    private byte[] body;
    private String ip;
    private int port;
    /**
     * Starts at 0x5A unless set; it is a separate field from the packetStart inside deviceInfo.
     */
    private byte packetStart = 0x5A;
    private UdpDeviceDataBean deviceInfo;
    private String json;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public byte getPacketStart() {
        return packetStart;
    }

    public void setPacketStart(byte packetStart) {
        this.packetStart = packetStart;
    }

    public UdpDeviceDataBean getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(UdpDeviceDataBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public short getCommand() {
        // Yields 0 rather than throwing when no header has been set.
        return deviceInfo == null ? 0 : deviceInfo.getCommandType();
    }

    public int getProtocolVersion() {
        // The header byte widens to int with its sign, so a version byte 0x81 reads as -127.
        return deviceInfo == null ? 0 : deviceInfo.getProtocolVersion();
    }

    /** The device MAC as 12 upper-case hex digits, null when the packet carries none. */
    public String getMacAddr() {
        if (deviceInfo == null || ByteUtils.isNull(deviceInfo.getDeviceMac())) {
            return null;
        }
        return ByteUtils.toHexString(deviceInfo.getDeviceMac());
    }

    @Override
    public String toString() {
        // The mask keeps a negative command such as 0x8001 from printing as ffff8001.
        return "PacketModel{" + ip + ":" + port + ", command=0x" + Integer.toHexString(getCommand() & 0xFFFF)
                + ", mac=" + getMacAddr() + ", data=" + ByteUtils.toHexString(data) + '}';
    }
}

/*
 * Mutable holder for one received UDP datagram: its command word, raw data and protocol-stripped
 * body, its length, the sender's IP, port and MAC, and the device type and subtype. Each field is
 * set separately through its setter, with no constructor or check tying them together, so length
 * need not equal data.length. toString writes both byte arrays out element by element for logging.
 */
package com.calsalio.module.bean;

import java.util.Arrays;

public class UdpSDKDataBean {
    /**
     * cmd通讯协议命令字
     */
    private short command;
    /**
     * 接收到的数据内容
     */
    private byte[] data;
    /**
     * 数据体已经剥离协议的data
     */
    private byte[] body;

    /**
     * 接收到的数据长度
     */
    private int length;
    /**
     * 发送方Ip
     */
    private String ip;
    /**
     * 发送设备端口号
     */
    private int port;
    /**
     * 发送设备的MAC地址
     */
    private String devMac;

    /**
     * 设备类型
     */
    private int deviceType;

    /**
     * 设备子类型
     */
    private int devSubType;

    public byte[] getBody() {
        return body;
    }

    /**
     * command is a Java short, so any value above 32767 reads back as negative.
     */
    public short getCommand() {
        return command;
    }

    public byte[] getData() {
        return data;
    }

    public String getDevMac() {
        return devMac;
    }

    public int getDevSubType() {
        return devSubType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getIp() {
        return ip;
    }

    public int getLength() {
        return length;
    }

    public int getPort() {
        return port;
    }

    /**
     * Stores the caller's array reference, so later changes to that array show through getBody;
     * the same holds for setData.
     */
    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setCommand(short command) {
        this.command = command;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public void setDevSubType(int devSubType) {
        this.devSubType = devSubType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Arrays.toString prints "null" for an unset array instead of throwing.
     */
    @Override
    public String toString() {
        return "UdpSDKDataBean{" +
                "command=" + command +
                ", data=" + Arrays.toString(data) +
                ", body=" + Arrays.toString(body) +
                ", length=" + length +
                ", ip='" + ip + '\'' +
                ", port=" + port +
                ", devMac='" + devMac + '\'' +
                ", deviceType=" + deviceType +
                ", devSubType=" + devSubType +
                '}';
    }
}

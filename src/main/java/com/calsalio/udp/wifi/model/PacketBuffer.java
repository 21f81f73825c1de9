/*
 * Holds one datagram's bytes with its length, remote ip and port, and a command code, as a
 * Serializable getter/setter bean.
 */
package com.calsalio.udp.wifi.model;

import java.io.Serializable;
import java.util.Arrays;

public class PacketBuffer implements Serializable {

    private byte[] data;
    /**
     * Kept apart from data, and nothing here checks it against data.length.
     */
    private int length;
    /**
     * Set once when the object is created and has no setter, so it records creation time in
     * milliseconds.
     */
    private long timestamp = System.currentTimeMillis();

    private String ip;
    private int port;
    private short command;


    public short getCommand() {
        return command;
    }

    public byte[] getData() {
        return data;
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

    public long getTimestamp() {
        return timestamp;
    }

    public void setCommand(short command) {
        this.command = command;
    }

    /**
     * Stores the caller's array reference, so later writes to that array show through getData.
     */
    public void setData(byte[] data) {
        this.data = data;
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
     * Leaves out timestamp and command.
     */
    @Override
    public String toString() {
        return "PacketBuffer{" +
                "data=" + Arrays.toString(data) +
                ", length=" + length +
                ", ip='" + ip + '\'' +
                ", port=" + port +
                '}';
    }
}

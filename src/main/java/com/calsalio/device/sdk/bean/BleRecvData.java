package com.calsalio.device.sdk.bean;

import java.io.Serializable;

/** Data a BLE device sent: its command, the bytes and the device's MAC. */
public class BleRecvData implements Serializable {

    private final int cmd;
    private final byte[] data;
    private final String macAddress;

    public BleRecvData(int cmd, byte[] data, String macAddress) {
        this.cmd = cmd;
        this.data = data;
        this.macAddress = macAddress;
    }

    public int getCmd() {
        return cmd;
    }

    public byte[] getData() {
        return data;
    }

    public String getMacAddress() {
        return macAddress;
    }
}

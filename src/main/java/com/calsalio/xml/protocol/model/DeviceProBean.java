package com.calsalio.xml.protocol.model;

import java.io.Serializable;

/**
 * The device fields the protocol layer needs, copied from a DeviceBean by a JSON round trip
 * (so the names match DeviceBean's).
 */
public class DeviceProBean implements Serializable {

    private String deviceId;
    private String macAddress;
    private int productId;
    private int deviceTypeId;
    private int deviceSubtypeId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getProductId() {
        return productId;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public int getDeviceSubtypeId() {
        return deviceSubtypeId;
    }
}

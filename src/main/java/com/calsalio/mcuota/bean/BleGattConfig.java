/*
 * Holds the GATT UUID strings a connection uses (service, write, notify and descriptor) and a flag
 * choosing indication over notification. Every field starts with a default, so a plain new
 * instance is usable as it is.
 */
package com.calsalio.mcuota.bean;

/**
 * <p>
 * 说明：ble 配置
 * </p>
 */

public class BleGattConfig {
    private String serverCharacteristic = "0000ff12-0000-1000-8000-00805f9b34fb";
    private String writeCharacteristic = "0000ff01-0000-1000-8000-00805f9b34fb";
    private String notifyCharacteristic = "0000ff03-0000-1000-8000-00805f9b34fb";
    private String descriptorCharacteristic = "00002902-0000-1000-8000-00805f9b34fb";
    /**
     * Public as well as exposed through isIndication() and setIndication(), so callers may read or
     * change it directly; it is true unless set otherwise.
     */
    public boolean isIndication = true;//默认indication方式

    public String getDescriptorCharacteristic() {
        return descriptorCharacteristic;
    }

    public String getNotifyCharacteristic() {
        return notifyCharacteristic;
    }

    public String getServerCharacteristic() {
        return serverCharacteristic;
    }

    public String getWriteCharacteristic() {
        return writeCharacteristic;
    }

    public boolean isIndication() {
        return isIndication;
    }

    /**
     * Each setter stores its argument without checking it and returns this, so calls chain, as in
     * new BleGattConfig().setIndication(false).setWriteCharacteristic(uuid).
     */
    public BleGattConfig setDescriptorCharacteristic(String descriptorCharacteristic) {
        this.descriptorCharacteristic = descriptorCharacteristic;
        return this;
    }

    public BleGattConfig setIndication(boolean indication) {
        isIndication = indication;
        return this;
    }

    public BleGattConfig setNotifyCharacteristic(String notifyCharacteristic) {
        this.notifyCharacteristic = notifyCharacteristic;
        return this;
    }

    public BleGattConfig setServerCharacteristic(String serverCharacteristic) {
        this.serverCharacteristic = serverCharacteristic;
        return this;
    }

    public BleGattConfig setWriteCharacteristic(String writeCharacteristic) {
        this.writeCharacteristic = writeCharacteristic;
        return this;
    }
}

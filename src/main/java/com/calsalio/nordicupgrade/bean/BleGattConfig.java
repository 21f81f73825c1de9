/*
 * Holds the GATT service, characteristic and descriptor UUID strings, plus the indication flag,
 * used when enabling notifications. Defaults are set on the fields, and chainable setters override
 * them.
 */
package com.calsalio.nordicupgrade.bean;

/**
 * Write and notify default to the same characteristic UUID, so both operations target one
 * characteristic unless a setter changes either.
 */
public class BleGattConfig {

    /**
     * 对应的服务
     */
    private String serverCharacteristic = "0000fe59-0000-1000-8000-00805f9b34fb";

    /**
     * 对应的write Characteristic Handle
     */
    private String writeCharacteristic = "8ec90003-f315-4f60-9fb8-838830daea50";

    /**
     * 对应的通知notify Characteristic Handle
     */
    private String notifyCharacteristic = "8ec90003-f315-4f60-9fb8-838830daea50";

    /**
     * 用于开启通知/指示的描述符
     */
    private String descriptorCharacteristic = "00002902-0000-1000-8000-00805f9b34fb";

    /**
     * The field is public and also has a getter and setter. It defaults to true, so indications
     * are used unless it is set to false.
     */
    public boolean isIndication = true;//indication需要发送确认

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
     * Each setter returns this so a config can be built in one chain, e.g. new
     * BleGattConfig().setIndication(false).setNotifyCharacteristic(uuid).
     */
    public BleGattConfig setDescriptorCharacteristic(String conf) {
        descriptorCharacteristic = conf;
        return this;
    }


    public BleGattConfig setIndication(boolean indication) {
        isIndication = indication;
        return this;
    }

    public BleGattConfig setNotifyCharacteristic(String ntf) {
        notifyCharacteristic = ntf;
        return this;

    }

    public BleGattConfig setServerCharacteristic(String serv) {
        serverCharacteristic = serv;
        return this;
    }

    public BleGattConfig setWriteCharacteristic(String wrt) {
        writeCharacteristic = wrt;
        return this;
    }
}

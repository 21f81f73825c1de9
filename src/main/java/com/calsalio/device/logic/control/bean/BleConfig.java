/*
 * Holds the settings for one Bluetooth LE device connection: the device object, type and subtype
 * codes, timing and reconnect limits, the callbacks for connection, status and incoming data, a
 * data converter, the device bean and the MAC. Callers fill it through setters, may test it with
 * checkValidity, and can copy it with clone. The copy is shallow, so both configs share the same
 * callback, device and bean objects.
 */
package com.calsalio.device.logic.control.bean;

import androidx.annotation.NonNull;

import com.calsalio.basic.model.DeviceBean;
import com.calsalio.bluetoothbase.callback.IConnectCallback;
import com.calsalio.bluetoothbase.callback.IConnectStatusCallback;
import com.calsalio.bluetoothoperate.device.BaseBluetoothDevice;
import com.calsalio.device.logic.control.callback.IDataConverter;
import com.calsalio.log.Logc;

public class BleConfig implements Cloneable{
    private BaseBluetoothDevice baseBluetoothDevice;

    private short deviceType;

    private byte deviceSubType;

    /**
     * dataVersion, maxReconnect, connectTimeOut and operationTime all start at 0. Only
     * setConnectTimeOut rejects values; the other setters store any int, including negatives.
     */
    private int dataVersion = 0;
    private int maxReconnect = 0;
    private int connectTimeOut = 0;
    private int operationTime = 0;
    /**
     * Starts as true, and only setLegacyDevice changes it.
     */
    private boolean isLegacyDevice = true;

    private IConnectStatusCallback connectStatusCallback;
    private BaseBluetoothDevice.IOnDataCallback onDataCallback;
    private IConnectCallback connectCallback;
    private DeviceBean deviceBean;

    private IDataConverter dataConverter;

    /**
     * Has no initial value, so it is null until setMac runs despite the annotation; checkValidity
     * tests for that.
     */
    @NonNull
    private String mac;

    /**
     * True only when both the MAC and the device bean have been set; the callbacks, device object
     * and numeric settings are not checked.
     */
    public boolean checkValidity(){
        return null != this.mac && null!=deviceBean;
    }


    public BaseBluetoothDevice getBaseBluetoothDevice() {
        return baseBluetoothDevice;
    }

    public IConnectCallback getConnectCallback() {
        return connectCallback;
    }

    public IConnectStatusCallback getConnectStatusCallback() {
        return connectStatusCallback;
    }

    public int getConnectTimeOut() {
        return connectTimeOut;
    }

    public IDataConverter getDataConverter() {
        return dataConverter;
    }

    public int getDataVersion() {
        return dataVersion;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public byte getDeviceSubType() {
        return deviceSubType;
    }

    public short getDeviceType() {
        return deviceType;
    }

    @NonNull
    public String getMac() {
        return mac;
    }

    public int getMaxReconnect() {
        return maxReconnect;
    }

    public BaseBluetoothDevice.IOnDataCallback getOnDataCallback() {
        return onDataCallback;
    }

    public int getOperationTime() {
        return operationTime;
    }

    public boolean isLegacyDevice() {
        return isLegacyDevice;
    }

    public void setBaseBluetoothDevice(BaseBluetoothDevice baseBluetoothDevice) {
        this.baseBluetoothDevice = baseBluetoothDevice;
    }

    public void setConnectCallback(IConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    public void setConnectStatusCallback(IConnectStatusCallback connectStatusCallback) {
        this.connectStatusCallback = connectStatusCallback;
    }

    /**
     * Keeps the current value when the argument is zero or negative, e.g. setConnectTimeOut(0)
     * after setConnectTimeOut(5000) leaves 5000.
     */
    public void setConnectTimeOut(int connectTimeOut) {
        if(connectTimeOut>0){
            this.connectTimeOut = connectTimeOut;
        }

    }

    public void setDataConverter(IDataConverter dataConverter) {
        this.dataConverter = dataConverter;
    }


    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public void setDeviceSubType(byte deviceSubType) {
        this.deviceSubType = deviceSubType;
    }

    public void setDeviceType(short deviceType) {
        this.deviceType = deviceType;
    }

    public void setLegacyDevice(boolean legacyDevice) {
        isLegacyDevice = legacyDevice;
    }

    public void setMac(@NonNull String mac) {
        this.mac = mac;
    }

    public void setMaxReconnect(int maxReconnect) {
        this.maxReconnect = maxReconnect;
    }

    public void setOnDataCallback(BaseBluetoothDevice.IOnDataCallback onDataCallback) {
        this.onDataCallback = onDataCallback;
    }

    public void setOperationTime(int operationTime) {
        this.operationTime = operationTime;
    }


    /**
     * Uses Object.clone, which copies each field value: primitives are duplicated, while
     * references such as the callbacks, device, converter and bean point to the same objects in
     * both configs.
     */
    @Override
    public BleConfig clone() {

        BleConfig config =null;

        try {
            //直接调用object对象的clone()方法！
            config= (BleConfig) super.clone();
        } catch (CloneNotSupportedException e)
        {
            // Reached only if cloning is refused; the method then logs and returns null, so
            // callers receive null rather than an exception.
            Logc.e("BleConfig  clone fail");
            e.printStackTrace();
        }

        return config;
    }
}

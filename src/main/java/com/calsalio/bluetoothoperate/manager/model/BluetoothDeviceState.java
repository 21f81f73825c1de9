/*
 * Connect and status callbacks, link state, timeout and retry count for one device, together under
 * one object. The device is fixed at construction; the other values have setters, and all but
 * setState return this so a state can be built in one chained expression. checkValid should run
 * before the state is used, since the constructor accepts a null device.
 */
package com.calsalio.bluetoothoperate.manager.model;

import com.calsalio.bluetoothbase.callback.IConnectCallback;
import com.calsalio.bluetoothbase.callback.IConnectStatusCallback;
import com.calsalio.bluetoothbase.common.State;
import com.calsalio.bluetoothoperate.device.BaseBluetoothDevice;

import java.util.Objects;

/**
 * What BluetoothDeviceManager keeps per device: the device, its callbacks, link state, connect
 * timeout (0 = the manager's default) and how often a dropped link is retried.
 */
public class BluetoothDeviceState {
    /**
     * May be null at construction; checkValid is the only place that catches that.
     */
    private final BaseBluetoothDevice baseBluetoothDevice;
    private IConnectCallback connectCallback;
    private IConnectStatusCallback connectStatusCallback;
    /**
     * Starts as DISCONNECT until a connection attempt changes it.
     */
    private State state = State.DISCONNECT;
    /**
     * Left at 0 unless setConnectTimeOut is called.
     */
    private int connectTimeOut;
    /**
     * Three retries unless set otherwise.
     */
    private int maxReconnectTimes = 3;

    public BluetoothDeviceState(BaseBluetoothDevice baseBluetoothDevice) {
        this.baseBluetoothDevice = baseBluetoothDevice;
    }

    /**
     * Throws NullPointerException when there is no device or it has no mac.
     */
    public void checkValid() {
        // The device is checked first, so its mac is only read when the device exists.
        Objects.requireNonNull(baseBluetoothDevice, "BaseBluetoothDevice in BluetoothDeviceState can`t be null!");
        Objects.requireNonNull(baseBluetoothDevice.getMac(), "mac in BluetoothDeviceState can`t be null!");
    }

    public BaseBluetoothDevice getBaseBluetoothDevice() {
        return baseBluetoothDevice;
    }

    public IConnectCallback getConnectCallback() {
        return connectCallback;
    }

    public BluetoothDeviceState setConnectCallback(IConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
        return this;
    }

    public IConnectStatusCallback getConnectStatusCallback() {
        return connectStatusCallback;
    }

    public BluetoothDeviceState setConnectStatusCallback(IConnectStatusCallback connectStatusCallback) {
        this.connectStatusCallback = connectStatusCallback;
        return this;
    }

    public State getState() {
        return state;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setState(State state) {
        this.state = state;
    }

    public int getConnectTimeOut() {
        return connectTimeOut;
    }

    public BluetoothDeviceState setConnectTimeOut(int connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
        return this;
    }

    public int getMaxReconnectTimes() {
        return maxReconnectTimes;
    }

    public BluetoothDeviceState setMaxReconnectTimes(int maxReconnectTimes) {
        this.maxReconnectTimes = maxReconnectTimes;
        return this;
    }
}

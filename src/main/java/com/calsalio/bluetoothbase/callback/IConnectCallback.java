package com.calsalio.bluetoothbase.callback;

import android.bluetooth.BluetoothGatt;

import com.calsalio.bluetoothbase.exception.BleException;

/**
 * Connection outcome of one device: connected (services discovered), failed, or dropped.
 */
public interface IConnectCallback {
    void onConnectSuccess(BluetoothGatt gatt, int status);

    void onConnectFailure(BleException exception);

    void onDisconnect(String mac);
}

/*
 * Reports a failed connection. The kind is always CONNECT_ERR, and the GATT status is put into the
 * description, e.g. status 8 gives "Connect Exception Occurred! gattStatus 8".
 */
package com.calsalio.bluetoothbase.exception;

import android.bluetooth.BluetoothGatt;

import com.calsalio.bluetoothbase.common.BleExceptionCode;

/**
 * Connection attempt ended without a usable link; carries the GATT status.
 */
public class ConnectException extends BleException {
    /**
     * The connection handle from the failed attempt, kept so a handler can still use it or close
     * it.
     */
    private final BluetoothGatt bluetoothGatt;
    private final int gattStatus;

    public ConnectException(BluetoothGatt bluetoothGatt, int gattStatus) {
        super(BleExceptionCode.CONNECT_ERR, "Connect Exception Occurred! gattStatus " + gattStatus);
        this.bluetoothGatt = bluetoothGatt;
        this.gattStatus = gattStatus;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public int getGattStatus() {
        return gattStatus;
    }
}

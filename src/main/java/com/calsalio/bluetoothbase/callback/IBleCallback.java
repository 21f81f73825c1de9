package com.calsalio.bluetoothbase.callback;

import com.calsalio.bluetoothbase.exception.BleException;

/**
 * Result of one BLE operation (write, read, notification, descriptor write or a whole command).
 * T is byte[] for raw GATT data and CmdInfo for command-level results.
 */
public interface IBleCallback<T> {
    void onSuccess(T data, int code);

    void onFailure(BleException exception);
}

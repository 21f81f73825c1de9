package com.calsalio.mcuota.callback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Receives GATT notifications and the success or failure of each operation.
 */
public interface DeviceResponseObserver {
    /**
     * 收到数据通知
     * @param gatt
     * @param characteristic
     */
    void onNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    /**
     * 操作失败回调
     * @param msg 失败原因
     */
    void onOperationFail(String msg);

    /**
     * 操作成功回调
     * @param bytes 返回的数据
     */
    void onOperationSuccess(byte[] bytes);
}

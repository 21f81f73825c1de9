package com.calsalio.nordicupgrade.callback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Same callbacks as the observer in the mcuota package, declared separately here.
 */
public interface DeviceReponseObserver {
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
     */
    void onOperationSuccess(byte[] bytes);
}

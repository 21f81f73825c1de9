package com.calsalio.device.logic.control.manager.ob;

/** Gets a BLE device's data, power, errors and connection state; only for the device with the target MAC. */
public interface IBleDeviceObserver {
    String getTargetDeviceMacAddress();

    void onReceive(int dataCode, byte[] data, String json);

    void onPower(int power);

    void onDeviceError(String error);

    void onDeviceOnlineListener(boolean isOnLine, String macAddr);

    void onDeviceReady(String macAddr);

    void onDeviceReconnect(String macAddr);
}

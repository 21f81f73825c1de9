package com.calsalio.device.logic.control.manager.ob;

/** Gets a LAN (UDP) device's data and online state; only for the device with the target MAC. */
public interface IDeviceObserver {
    String getTargetDeviceMacAddress();

    void onConfigReceive(byte[] data, String json);

    void onRunReceive(byte[] data, String json);

    void onErrorReceive(byte[] data, String json);

    void onDeviceOnlineListener(boolean isOnLine, String macAddr);
}

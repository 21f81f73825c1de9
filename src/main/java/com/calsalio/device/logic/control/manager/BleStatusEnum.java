package com.calsalio.device.logic.control.manager;

/** A BLE device's connection state as the control views show it. */
public enum BleStatusEnum {
    ONLINE,
    OFFLINE,
    RECONNECT
}

package com.calsalio.bluetoothbase.callback;

/**
 * Connection callback that also hears the device-level steps: reconnecting, ready (authenticated)
 * and denied permissions.
 */
public interface IDeviceConnectCallback extends IConnectCallback {
    void onReconnect(String mac);

    void onReady();

    void onDenied(String reason);
}

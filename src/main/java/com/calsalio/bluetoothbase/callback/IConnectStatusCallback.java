package com.calsalio.bluetoothbase.callback;

/**
 * Receives each connection status change as a {@link com.calsalio.bluetoothbase.common.ConnectState} code.
 */
public interface IConnectStatusCallback {
    void onStatus(int status);
}

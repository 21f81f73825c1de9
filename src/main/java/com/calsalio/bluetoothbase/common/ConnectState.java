package com.calsalio.bluetoothbase.common;

/**
 * Status codes given to IConnectStatusCallback. READY follows CONNECTED once the device has
 * authenticated.
 */
public enum ConnectState {
    UNCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2),
    READY(3),
    CONNECT_FAILURE(4);

    private final int code;

    ConnectState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

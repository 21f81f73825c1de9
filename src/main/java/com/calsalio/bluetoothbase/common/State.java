package com.calsalio.bluetoothbase.common;

/**
 * Link state of one device.
 */
public enum State {
    DISCONNECT,
    CONNECT_PROCESS,
    CONNECT_SUCCESS,
    CONNECT_FAILURE,
    CONNECT_TIMEOUT
}

package com.calsalio.bluetoothoperate.listener;

/**
 * Hears each frame a device sends, already parsed.
 */
public interface IReceiveCallback<T> {
    void onReceive(T data, int code);
}

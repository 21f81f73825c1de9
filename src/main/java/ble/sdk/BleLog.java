/*
 * Logs an SDK message. With DebugFlags.enabled set, it prints a stack trace that carries the
 * message. Otherwise it writes a debug log under the tag BleSdk.
 */
package ble.sdk;

import android.util.Log;

import ble.sdk.config.DebugFlags;

/**
 * BLE日志.
 */
public class BleLog {
    public static void log(String message) {
        if (DebugFlags.enabled) {
            Throwable throwable = new Throwable(message);
            throwable.printStackTrace();
        } else {
            Log.d("BleSdk", message);
        }
    }
}

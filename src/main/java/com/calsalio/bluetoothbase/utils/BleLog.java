package com.calsalio.bluetoothbase.utils;

import com.calsalio.log.Logc;

/**
 * Log of the BLE modules, written through the project's Logc under one tag.
 */
public class BleLog {
    private static final String TAG = "ble";

    private BleLog() {
    }

    public static void d(String msg) {
        Logc.d(TAG, msg);
    }

    public static void i(String msg) {
        Logc.i(TAG, msg);
    }

    public static void w(String msg) {
        Logc.w(TAG, msg);
    }

    public static void e(String msg) {
        Logc.e(TAG, msg);
    }
}

/*
 * Forwards debug, info and error lines to Logc; the one-argument forms use the fixed "wifi" tag,
 * the two-argument forms pass the caller's tag through.
 */
package com.calsalio.wifi.util;

import com.calsalio.log.Logc;

/**
 * Log lines of the Wi-Fi module, through Logc under one tag.
 */
public class WiFiLogc {
    private static final String TAG = "wifi";

    public static void d(String msg) {
        Logc.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Logc.d(tag, msg);
    }

    public static void i(String msg) {
        Logc.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Logc.i(tag, msg);
    }

    public static void e(String msg) {
        Logc.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Logc.e(tag, msg);
    }
}

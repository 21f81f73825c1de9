/*
 * Builds the BLE-version endpoint path once, from AppDelegate's HTTP version.
 */
package com.calsalio.bind.api.http;

import com.calsalio.basic.AppDelegate;

public class BindPath {

    public static String SET_BLE_VERSION_PATH = "/" + AppDelegate.getHttpVersion() + "/device/setBleVersion";
}

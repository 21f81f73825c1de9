/*
 * Mutable holder for a Wi-Fi SSID and its password, both kept as plain strings.
 */
package com.calsalio.family.sport.controller.ui.device

data class HostWifiInfo(var ssid: String, var password: String)

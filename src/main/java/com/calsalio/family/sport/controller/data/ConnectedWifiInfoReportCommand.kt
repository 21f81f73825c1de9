/*
 * Data class carrying a Wi-Fi connection's ssid, frequency, rssi, ip and mac.
 */
package com.calsalio.family.sport.controller.data

data class ConnectedWifiInfoReportCommand(var ssid: String, var frequency: Int, var rssi: Int, var ip: String, var mac: String)

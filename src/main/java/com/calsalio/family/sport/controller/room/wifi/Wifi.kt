package com.calsalio.family.sport.controller.room.wifi

/** A Wi-Fi network the user configured the host with: its SSID and password. */
data class Wifi(val wifi: String, val password: String)

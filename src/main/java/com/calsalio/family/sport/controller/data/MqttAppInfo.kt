/*
 * Holds an app's package name, status and version, each empty until set.
 */
package com.calsalio.family.sport.controller.data

data class MqttAppInfo(
    var packageName: String = "",
    var status: String = "",
    var version: String = "")

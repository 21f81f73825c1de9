/*
 * A mutable holder whose fields stay null until each device-info value is set.
 */
package com.calsalio.family.sport.controller.ui.flutter.sj600

data class SJ600DeviceInfo(
    var manufacturer: String? = null,
    var modelNumber: String? = null,
    var serialNumber: String? = null,
    var softwareVersion: String? = null,
    var hardwareVersion: String? = null
)

/*
 * Data class pairing a DeviceInfo with a tag that defaults to empty.
 */
package com.calsalio.family.sport.controller.event

import com.calsalio.family.sport.controller.data.DeviceInfo

data class StartMqttEventForB(var tag: String = "", var deviceInfo: DeviceInfo)

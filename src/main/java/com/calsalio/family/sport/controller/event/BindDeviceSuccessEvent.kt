package com.calsalio.family.sport.controller.event

/**
 * Not a data class; deviceId names the bound host when the sender knows it ("" otherwise).
 */
class BindDeviceSuccessEvent(val deviceId: String = "")

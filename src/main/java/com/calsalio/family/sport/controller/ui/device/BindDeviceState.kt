/*
 * Models the bind outcome as one of three cases: in progress, succeeded with a device id, or
 * failed with an optional message.
 */
package com.calsalio.family.sport.controller.ui.device

sealed class BindDeviceState {
    object Binding: BindDeviceState()
    class BindDeviceSuccessful(val deviceId: String): BindDeviceState()
    class BindDeviceFailed(val errorMessage: String?): BindDeviceState()
}

package com.calsalio.family.sport.controller.utilities

import java.util.UUID

// The host's BLE serial-data service and its two characteristics (the same UUIDs as
// BleDataUtil's serialDataServerUUID / dataOut / dataIn): the app writes commands to the
// message characteristic and is notified of the host's answers on the notify characteristic.

const val SERVICE_UUID_STR = "0000b81d-0000-1000-8000-00805f9b34fb"

/** Host -> app (notifications). */
const val NOTIFY_UUID_STR = "00000002-0000-1000-8000-00805f9b34fb"

/** App -> host (writes). */
const val MESSAGE_UUID_STR = "00000001-0000-1000-8000-00805f9b34fb"

val SERVICE_UUID: UUID = UUID.fromString(SERVICE_UUID_STR)

/*
 * Holds the UUID strings of one service and two characteristics, named for data in and data out.
 */
package com.calsalio.family.sport.controller.ui.device.ble

object BleDataUtil {
    const val serialDataServerUUID: String = "0000b81d-0000-1000-8000-00805f9b34fb"
    const val dataInCharacteristicUUID: String = "00000001-0000-1000-8000-00805f9b34fb"
    const val dataOutCharacteristicUUID: String = "00000002-0000-1000-8000-00805f9b34fb"
}

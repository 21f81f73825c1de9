/*
 * Holds the fixed Bluetooth LE identifiers and protocol numbers for the rope. These are the
 * service and characteristic UUIDs, a device name prefix, command IDs, control sub-codes and
 * response IDs.
 */
package com.calsalio.family.sport.controller.ui.flutter.sj600

import java.util.UUID

object SJ600Constants {
    val SERVICE_UUID: UUID = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB")
    val CONTROL_CHAR_UUID: UUID = UUID.fromString("0000FFF2-0000-1000-8000-00805F9B34FB")
    val RESPONSE_CHAR_UUID: UUID = UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB")
    /**
     * The standard descriptor that is written to turn notifications on or off for a
     * characteristic.
     */
    val CLIENT_CHARACTERISTIC_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    const val DEVICE_NAME_PREFIX = "FM-SJ"

    /**
     * The first three codes are all 0x00, so a code alone cannot tell these commands apart. It
     * only means something together with its CMD value.
     */
    const val CODE_READ_BATTERY = 0x00
    const val CODE_READ_DEVICE_INFO = 0x00
    const val CODE_SET_DATETIME = 0x00
    const val CODE_START_FREE = 0x01
    const val CODE_START_TIMED = 0x02
    const val CODE_START_COUNT = 0x03
    const val CODE_PAUSE = 0x04
    const val CODE_RESUME = 0x05
    const val CODE_STOP = 0x06
    const val CODE_START_SYNC_HISTORY = 0x07
    const val CODE_END_SYNC_HISTORY = 0x08

    const val CMD_SET_DATETIME = 0x0001
    const val CMD_READ_BATTERY = 0x0002
    const val CMD_ROPE_CONTROL = 0x0003
    const val CMD_READ_DEVICE_INFO = 0x0004

    /**
     * Responses use their own number space. For example, 0x0004 is both CMD_READ_DEVICE_INFO and
     * RSP_REAL_DATA, so the two tables must not be mixed.
     */
    const val RSP_BATTERY = 0x0002
    const val RSP_REAL_DATA = 0x0004
    const val RSP_HISTORY_DATA = 0x0005

    const val RSP_MANUFACTURER = 0x0006
    const val RSP_MODEL_NUMBER = 0x0007
    const val RSP_SERIAL_NUMBER = 0x0008
    const val RSP_SOFTWARE_VERSION = 0x0009
    const val RSP_HARDWARE_VERSION = 0x000A
}

/*
 * Holds a command code and payload; toString prints both in hex.
 */
package com.calsalio.family.sport.controller.ui.device.ble

class BleResponse(val cmd: Int, val data: ByteArray) {
    override fun toString(): String {
        return "cmd: ${cmd.toString(16)}, data: ${data.toHexString()}"
    }
}

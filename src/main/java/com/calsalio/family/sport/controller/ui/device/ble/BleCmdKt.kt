/*
 * Builds and parses the byte frames sent to and received from the device. A frame is a header
 * byte, a type byte, a length byte, an order byte, the data and a CRC-8 byte. The wrap*Data
 * helpers build data parts as type-length-value fields, wrapCmd frames them, and parseData checks
 * and unwraps a received frame.
 */
package com.calsalio.family.sport.controller.ui.device.ble

import com.blankj.utilcode.util.LogUtils

private const val TAG = "BleCmd"

const val COMMAND_HEADER = 0x4A

const val COMMAND_CONNECT_WIFI_STATUS_REPORT = 0x0003
const val COMMAND_WIFI_CONFIGURE_REQUEST = 0x0001
const val COMMAND_WIFI_CONFIGURE_RESPONSE = 0x00A1

const val COMMAND_CONNECT_WIFI_SSID = 0x1
const val COMMAND_CONNECT_WIFI_PASSWORD = 0x2

/**
 * COMMAND_DEVICE_STATUS_REPORT equals COMMAND_CONNECT_WIFI_STATUS_REPORT, and
 * COMMAND_BIND_START_REQUEST equals COMMAND_BIND_DEVICE_REQUEST, so a match on value alone can't
 * tell these apart.
 */
const val COMMAND_DEVICE_STATUS_REPORT = 3
const val COMMAND_BIND_DEVICE_REQUEST = 4
const val COMMAND_BIND_DEVICE_RESPONSE = 0x000A4

const val COMMAND_BIND_START_REQUEST = 4
const val COMMAND_BIND_RESULT_REQUEST = 5

/**
 * 包合并
 */
fun concat(vararg arrays: ByteArray): ByteArray {
    // Copies the arrays into one array in argument order; with no arguments the result is empty.
    val totalLength = arrays.sumOf { it.size }
    val result = ByteArray(totalLength)
    var destinationOffset = 0
    arrays.forEach {
        it.copyInto(result, destinationOffset)
        destinationOffset += it.size
    }
    return result
}

/**
 * 自动生成包序
 */
private var packageOrder = 1

/**
 * 包装一个命令
 * @param cmd 包类型
 * @param order 包序号
 * @param data 数据部分
 */
fun wrapCmd(cmd: Int, order: Int, data: ByteArray?): ByteArray {
    val typeArr: ByteArray = cmd.toByteArray(length = 1)
    // The length byte is data.size + 2, and only its low 8 bits are kept; 3 data bytes give 5, and
    // the whole frame is then 5 + 3 = 8 bytes, which is what parseData expects.
    val lengthArr: ByteArray = (data?.size?.plus(2) ?: 2).toByteArray(length = 1)
    val orderArr: ByteArray = order.toByteArray(length = 1)
    val main: ByteArray = if (data != null) {
        concat(typeArr, lengthArr, orderArr, data)
    } else {
        concat(typeArr, lengthArr, orderArr)
    }
    // The CRC covers type, length, order and data but not the header, the same span that parseData
    // checks.
    val crc = CrcUtil.crc8(main)
    return concat(byteArrayOf(COMMAND_HEADER.toByte()), main, byteArrayOf(crc))
}

/**
 * 创建一个命令
 */
fun wrapCmd(cmd: Int, data: ByteArray): ByteArray {
    val bytes = wrapCmd(cmd, packageOrder, data)
    // The counter goes from 1 up to 99, then wraps to 0, and is shared by every call of this
    // overload.
    packageOrder = (packageOrder + 1) % 100
    return bytes
}

/**
 * 构建一个WIFI密码的数据部分
 */
fun wrapWifiPasswordData(password: String): ByteArray {
    val bytes = password.toByteArray()
    // For example, "abc" gives 00 02 00 03 61 62 63; the length is the UTF-8 byte count, not the
    // character count.
    return concat(COMMAND_CONNECT_WIFI_PASSWORD.toByteArray(length = 2), bytes.size.toByteArray(length = 2), bytes)
}

/**
 * 构建一个WIFI名称的数据部分
 */
fun wrapWifiSsidData(ssid: String): ByteArray {
    val bytes = ssid.toByteArray()
    return concat(COMMAND_CONNECT_WIFI_SSID.toByteArray(length = 2), bytes.size.toByteArray(length = 2), bytes)
}

/**
 * 创建: 硬件连接WiFi回包中response参数
 */
fun wrapWifiConnectStatusData(status: Int, length: Int = 1): ByteArray {
    // The length field is written exactly as passed, while the status always takes a single byte.
    return concat(
        COMMAND_CONNECT_WIFI_STATUS_REPORT.toByteArray(length = 2),
        length.toByteArray(length = 2),
        status.toByteArray(length = 1),
    )
}

/**
 * 解析回包数据帧
 */
fun parseData(data: ByteArray): BleResponse? {
    if (data.size < 5) {
        LogUtils.i(BleDevice.TAG, "parse data size expected >= 5 current ${data.size}")
        return null
    }
    // Byte 2 is the length byte written by wrapCmd, so a valid frame is that value plus 3 bytes
    // long.
    val dataLength = data.toInt(2, 1)
    if (data.size != (dataLength + 3)) {
        val errorMessage = "parse data excepted size ${dataLength + 3} current ${data.size}"
        LogUtils.i(BleDevice.TAG, errorMessage)
        return null
    }
    if (data[0] != COMMAND_HEADER.toByte()) {
        LogUtils.i(BleDevice.TAG, "parse data not started at 0x4A")
        return null
    }
    val checkSum = CrcUtil.crc8(data.copyOfRange(1, data.size - 1))
    if (checkSum != data[data.size - 1]) {
        val errorMessage =
            "parse data crc validation failed! Expected ${checkSum.toInt()} current ${data[data.size - 1].toInt()}"
        LogUtils.e(BleDevice.TAG, errorMessage)
        return null
    }
    // Returns the type as an unsigned value and the bytes between the order byte and the CRC.
    return BleResponse(
        data[1].toInt() and 0xff,
        data.copyOfRange(4, data.size - 1)
    )
}

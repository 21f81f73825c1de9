/*
 * Byte helpers for the Bluetooth code: matching scan names, and converting between Int, bytes and
 * hex text, with each byte read as unsigned 0–255 through dataCheck.
 */
package com.calsalio.family.sport.controller.ui.device.ble

import com.juul.kable.Advertisement
import kotlin.math.min

fun scanFilter(advertisement: Advertisement, bleName: String): Boolean {
    // This matches by substring. A null name never matches.
    return advertisement.name?.contains(bleName) ?: false
}
/**
 * 扩展函数：将 Int 转换为 ByteArray
 */
fun Int.toByteArray(bigEndian: Boolean = true, length: Int = 4): ByteArray {
    // Only the low length bytes are kept: 0x1A4 with length 1 gives A4, and 0x0102 with length 2
    // gives 01 02, or 02 01 when little-endian.
    val result = ByteArray(length)
    for (i in result.indices) {
        val offset = if (bigEndian) length - i - 1 else i
        result[i] = ((this shr (8 * offset)) and 0xFF).toByte()
    }
    return result
}

fun ByteArray.toHexString(separator: String = " ") = joinToString(separator = separator) {
    // Each byte prints as two uppercase hex digits, so -1 becomes FF and 5 becomes 05.
    if (dataCheck(it) in 0..0x0F) "0${dataCheck(it).toString(16).uppercase()}"
    else dataCheck(it).toString(16).uppercase()
}


fun ByteArray.toInt(offset: Int = 0, size: Int = 4, bigEndian: Boolean= true): Int {
    var result = 0
    // Reads at most size bytes and stops at the array end. An offset past the end yields 0, and
    // four bytes whose first byte is 0x80 or more give a negative Int.
    val length = min(this.size - offset, size)
    for (i in 0 until length) {
        val shift = if (bigEndian) length - i - 1 else i
        result = result or (dataCheck(this[i + offset]) shl (8 * shift))
    }
    return result
}

/**
 * 数据类型转换, 如果数据是Byte类型的负数，增加256变成正数
 *
 * @param date 待转换数据
 * @return 转换后的Int数据
 */
fun dataCheck(date: Byte): Int {
    return if (date < 0) {
        256 + date
    } else {
        date.toInt()
    }
}

/**
 * Gives the same result as toByteArray(length = 2).
 */
fun Int.to2ByteArray(): ByteArray {
    val result = ByteArray(2)
    // 提取高8位（大端序）
    result[0] = ((this shr 8) and 0xFF).toByte() // 高位字节
    // 提取低8位
    result[1] = (this and 0xFF).toByte() // 低位字节
    return result
}

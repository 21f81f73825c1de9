/*
 * Holds one history record read from the rope.
 */
package com.calsalio.family.sport.controller.ui.flutter.sj600

data class SJ600HistoryData(
    val number: Int,
    val timeStamp: Long,
    val time: Int,
    val totalSkip: Int,
    val maxContinueSkip: Int,
    val interruptTimes: Int,
    val totalEnergy: Int,
    val mode: Int
) {
    /**
     * Bit 0x20 of number flags more records. For example, 0x25 gives true and 0x05 gives false.
     */
    val hasMoreData: Boolean get() = (number and 0x20) != 0
}

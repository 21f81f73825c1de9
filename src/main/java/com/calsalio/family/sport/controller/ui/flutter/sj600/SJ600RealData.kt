/*
 * An immutable snapshot of one live workout reading, with every field a plain Int.
 */
package com.calsalio.family.sport.controller.ui.flutter.sj600

data class SJ600RealData(
    val status: Int,
    val time: Int,
    val totalSkip: Int,
    val instantaneousSpeed: Int,
    val interruptTimes: Int,
    val currentContinueSkip: Int,
    val totalEnergy: Int
)

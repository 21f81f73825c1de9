/*
 * Pairs a maximum and current volume as read-only ints, compared by value.
 */
package com.calsalio.family.sport.controller.event

data class QueryVolumeEvent(
    val maxVolume: Int, // 平板最大音量
    val currentVolume: Int, // 平板当前音量
)

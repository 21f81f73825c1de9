/*
 * Records one sent command with its code, hex parameters and send time in milliseconds.
 */
package com.calsalio.family.sport.controller.ui.flutter.sj600

internal data class SentCommandTrace(
    val command: Int,
    val code: Int,
    val paramHex: String,
    val atMs: Long
)

/*
 * Carries a video identifier and an auto-countdown flag for opening video details.
 */
package com.calsalio.family.sport.controller.event

data class ToVideoDetailEvent(var id: String = "", var isAutoCountDown: Boolean = false)

package com.calsalio.family.sport.controller.event

/**
 * 设备在线离线事件
 */
data class HostStatusChangeEvent(var isOnline: Boolean)

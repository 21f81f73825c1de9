package com.calsalio.family.sport.controller.event

/**
 * 开始扫描结束后没有设备
 */
class NoDeviceEvent(var tag: String = "")

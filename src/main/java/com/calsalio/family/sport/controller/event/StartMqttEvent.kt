package com.calsalio.family.sport.controller.event

import com.calsalio.family.sport.controller.data.DeviceItem

/**
 * 设备开始扫描事件
 */
data class StartMqttEvent(
    var tag: String = "",
    var deviceItem: DeviceItem
)

package com.calsalio.family.sport.controller.event

/**
 * 展示引导绑定设备弹窗
 */
class ShowDeviceGuideEvent

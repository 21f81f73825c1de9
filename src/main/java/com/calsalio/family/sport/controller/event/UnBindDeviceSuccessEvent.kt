package com.calsalio.family.sport.controller.event

/**
 * 解绑设备成功处理事件
 */
class UnBindDeviceSuccessEvent

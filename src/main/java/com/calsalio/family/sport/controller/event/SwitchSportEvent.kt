package com.calsalio.family.sport.controller.event

/**
 * 切换运动
 */
class SwitchSportEvent(var videoId: String = "")

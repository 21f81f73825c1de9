package com.calsalio.family.sport.controller.event

/**
 * 退出运动控制
 */
class QuitSportControlEvent

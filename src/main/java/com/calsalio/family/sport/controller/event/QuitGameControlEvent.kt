package com.calsalio.family.sport.controller.event

/**
 * 退出游戏控制
 */
class QuitGameControlEvent

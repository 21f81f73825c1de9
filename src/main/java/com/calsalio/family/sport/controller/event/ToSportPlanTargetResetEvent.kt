package com.calsalio.family.sport.controller.event

/**
 * 去往运动目标更新时间
 */
class ToSportPlanTargetResetEvent

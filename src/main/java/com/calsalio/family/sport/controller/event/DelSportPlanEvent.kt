package com.calsalio.family.sport.controller.event

/**
 *  删除冲突的运动计划
 */
class DelSportPlanEvent

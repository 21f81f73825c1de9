package com.calsalio.family.sport.controller.event

/**
 *  调整运动计划
 */
class AdjustSportPlanEvent

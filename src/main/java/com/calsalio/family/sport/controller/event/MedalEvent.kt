package com.calsalio.family.sport.controller.event

/**
 * 我的勋章收藏
 */
class MedalEvent

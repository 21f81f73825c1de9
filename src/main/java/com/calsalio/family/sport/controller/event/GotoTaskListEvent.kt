package com.calsalio.family.sport.controller.event

/**
 * 去完成任务事件
 */
class GotoTaskListEvent

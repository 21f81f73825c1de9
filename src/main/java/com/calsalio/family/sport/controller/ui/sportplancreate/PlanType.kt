package com.calsalio.family.sport.controller.ui.sportplancreate

/**
 * 计划类型 0 - 身高/体重 1 - 计数类型 2 - 每周运动次数 3 - 身体素质  4 - 目标 5 - 身体
 */
enum class PlanType(val value :Int) {
    /**
     * value is the numeric plan type code. Constants are also posted on RxBus to name the step
     * being returned to.
     */
    HEIGHT(0),
    COUNT(1),
    WEEK(2),
    ABILITY(3),
    TARGET(4),
    BODY(5),
}

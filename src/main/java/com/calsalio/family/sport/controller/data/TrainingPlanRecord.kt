/*
 * Holds one day's training-plan entry: a date string and a flag telling whether that day has a
 * plan.
 */
package com.calsalio.family.sport.controller.data

/**
 * 训练计划情况item
 */
data class TrainingPlanRecord(
    /**
     * 日期
     */
    var trainDate: String?,
    /**
     * 是否有计划 1是/0否
     */
    var trainPlanFlag: Int?
)
{
    companion object {
        /**
         * Compare trainPlanFlag with this to test for a plan; a null flag never equals it.
         */
        const val HAS_PLAN = 1
    }
}

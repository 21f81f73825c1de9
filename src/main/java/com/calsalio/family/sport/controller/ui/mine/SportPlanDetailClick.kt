package com.calsalio.family.sport.controller.ui.mine

/**
 * Written from its caller (MineFragment, the sport-plan entry once a plan exists): opens the plan.
 */
class SportPlanDetailClick(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        NavigateSportPlanAction(fragment)
    }
}

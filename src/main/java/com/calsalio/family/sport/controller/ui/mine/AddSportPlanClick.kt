package com.calsalio.family.sport.controller.ui.mine

/**
 * Written from its caller (MineFragment, the sport-plan entry while the user has no plan): opens
 * the sport-plan home, where a plan is made.
 */
class AddSportPlanClick(private val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        NavigateSportPlanHomeAction(fragment)
    }
}

/*
 * Navigates the fragment to the sport plan destination, and does nothing when findMyNavController
 * returns null.
 */
package com.calsalio.family.sport.controller.ui.mine

import androidx.navigation.NavController
import com.calsalio.family.sport.controller.R

val NavigateSportPlanAction: MineFragment.() -> Unit = {
    var navController: NavController? = findMyNavController()
    navController?.let { navigateSafely(it, R.id.navigation_sport_plan) }
}
